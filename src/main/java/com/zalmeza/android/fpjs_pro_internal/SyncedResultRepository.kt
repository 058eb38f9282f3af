/*
 * Keeps a list of ConfigBundle as bytes in SecureStorage under one key, using the serializer both
 * ways. Both methods are synchronized on the instance, so a save and a load never interleave.
 */
package com.zalmeza.android.fpjs_pro_internal

internal class SyncedResultRepository(
    private val secureStorage: SecureStorage,
    private val key: String,
    private val source: Serializer<List<ConfigBundle>, ByteArray>
) {

    @Synchronized
    fun save(value: List<ConfigBundle>): Result2<Unit, Throwable> {
        val serializeResult = source.serialize(value)
        return when (serializeResult) {
            is Success -> {
                // The storage result is returned as is; a serialize failure is returned without
                // storing anything.
                secureStorage.storeBytes(serializeResult.value, key)
            }
            is Failure -> {
                serializeResult
            }
        }
    }

    @Synchronized
    fun load(): Result2<List<ConfigBundle>, ResultState> {
        return when (val loadResult = secureStorage.load(key)) {
            is Success -> {
                val components = source.deserialize(loadResult.value)
                when (components) {
                    is Success -> {
                        components
                    }
                    is Failure -> {
                        // Undecodable bytes are reported the same as missing data, and the
                        // deserialize error is dropped.
                        Failure(ResultState.EmptyState)
                    }
                }
            }
            is Failure -> {
                when (loadResult.value) {
                    // A Present load error counts as success with no bundles, while Absent reports
                    // EmptyState.
                    SecureStorage.LoadError.Present -> Success(emptyList())
                    SecureStorage.LoadError.Absent -> Failure(ResultState.EmptyState)
                }
            }
        }
    }

    sealed class ResultState {
        object EmptyState : ResultState()
    }
}
