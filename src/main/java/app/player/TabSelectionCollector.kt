/*
 * Maps a selected tab index to a route: 0 navigates to song, 1 to queue, and any other value does
 * nothing.
 */
package app.player

import kotlinx.coroutines.flow.FlowCollector

class TabSelectionCollector(
    val navigationController: NavigationController
) : FlowCollector<Int>{
    override suspend fun emit(value: Int ){
        if (value == 0) navigationController.navigate("song")
        if (value == 1) navigationController.navigate("queue")
    }
}
