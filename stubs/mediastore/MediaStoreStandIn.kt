// Stands in for the device's MediaStore (authority "media"): serves the audio rows of stubs/mediastore/songs.csv.
package mediastore

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import java.io.File

class MediaStoreStandIn : ContentProvider() {
    private lateinit var db: SQLiteDatabase

    /** Loads songs.csv (header = MediaStore column names) into an in-memory table that queries run against. */
    override fun onCreate(): Boolean {
        db = SQLiteDatabase.create(null)
        val lines = File(System.getProperty("user.dir"), "stubs/mediastore/songs.csv").readLines().filter { it.isNotBlank() }
        val columns = lines[0].split(",")
        // NUMERIC affinity keeps numbers numeric, so selections like "duration >= ?" compare as numbers.
        db.execSQL("CREATE TABLE audio (${columns.joinToString { "$it NUMERIC" }})")
        for (line in lines.drop(1)) {
            val values = ContentValues()
            columns.zip(line.split(",")).forEach { (column, value) -> values.put(column, value) }
            db.insert("audio", null, values)
        }
        return true
    }

    /**
     * Every uri reads the same audio table here, whereas MediaStore answers according to the uri.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor =
        db.query("audio", projection, selection, selectionArgs, null, null, sortOrder)

    override fun getType(uri: Uri): String? = null
    /**
     * Writes here do nothing and report no row, whereas MediaStore's provider can insert and
     * update.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?) = 0
}
