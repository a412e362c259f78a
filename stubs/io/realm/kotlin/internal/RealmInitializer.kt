// Stand-in for Realm's Android initializer, which learns the app's context as the app starts (a manifest provider).
package io.realm.kotlin.internal

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import java.io.File

class RealmInitializer : ContentProvider() {
    override fun onCreate(): Boolean {
        filesDir = context!!.filesDir
        return true
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? = null
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0

    companion object {
        /** The app's files directory, where Realm files go. */
        lateinit var filesDir: File
    }
}
