// Stand-in for Realm's io.realm.kotlin.RealmConfiguration.
package io.realm.kotlin

import io.realm.kotlin.internal.RealmInitializer
import io.realm.kotlin.types.RealmObject
import java.io.File
import kotlin.reflect.KClass

/**
 * Only create is offered here, while Realm also has a Builder.
 */
class RealmConfiguration private constructor(val schema: Set<KClass<out RealmObject>>, val path: String) {
    companion object {
        /** The default Realm: default.realm in the app's files directory, holding the classes of schema. */
        fun create(schema: Set<KClass<out RealmObject>>) =
            RealmConfiguration(schema, File(RealmInitializer.filesDir, "default.realm").path)
    }
}
