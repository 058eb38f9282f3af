package com.zalmeza.android.fpjs_pro_internal

internal interface SecureStorage {

    sealed class Lookup {

        object Present : Lookup()

        object Absent : Lookup()
    }

    fun storeBytes(
        data: ByteArray,
        key: String
    ): Result<Unit, Throwable>

    fun load(key: String): Result<ByteArray?, Lookup>
}
