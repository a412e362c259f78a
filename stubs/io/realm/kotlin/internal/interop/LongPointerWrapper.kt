// Stand-in for Realm's interop LongPointerWrapper and NativePointer: a handle into the native object table g1_2.a.
package io.realm.kotlin.internal.interop

interface NativePointer

class LongPointerWrapper(internal val ptr: Long) : NativePointer
