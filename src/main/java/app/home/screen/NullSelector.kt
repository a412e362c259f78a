/*
 * Content-type selector that returns null for every song, so all rows share one type.
 */
package app.home.screen

import com.obmenia.simple.mp.compose.data.data_classes.Song

object NullSelector : (Song) -> Any? {
    override fun invoke(song: Song): Any? {
        return null
    }
}
