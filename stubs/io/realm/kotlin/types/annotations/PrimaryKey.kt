// Stand-in for Realm's io.realm.kotlin.types.annotations.PrimaryKey.
package io.realm.kotlin.types.annotations

/** The property that identifies an object; the stand-in reads it from the backing field. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class PrimaryKey
