/*
 * Contract for byte storage by key: storing returns Unit or a Throwable, and loading returns bytes
 * or a Lookup that is either Present or Absent.
 */
package com.zalmeza.android.fpjs_pro_internal

internal interface SecureStorage {

    sealed class Lookup {

        object Present : Lookup()

        object Absent : Lookup()
    }

    fun storeBytes(
        data: ByteArray,
        key: String
    ): Result2<Unit, Throwable>

    fun load(key: String): Result2<ByteArray?, Lookup>
}
