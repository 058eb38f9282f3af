/*
 * Converts a list of signal entries into the shared DataResult form under one fixed tag. On
 * success, each entry becomes a two-key map holding its name and its enabled flag, in the list's
 * order. On failure, the throwable is dropped.
 */
package com.zalmeza.android.fpjs_pro_internal

object ListResultMapper {

    /**
     * Decoded once when the object is first used, so both branches and every call share the same
     * tag.
     */
    private val listResultTag = EncodedString.Character77.decodeString()

    @JvmStatic
    fun Result2<List<Signals.Entry>, Throwable>.toListResult(): DataResult<List<Map<String, Any?>>> {
        return when (this) {
            is Success -> DataResult.Success(
                listResultTag,
                this.value.map { cameraInfo ->
                    mapOf(
                        EncodedString.LazyFactory2.decodeString() to cameraInfo.name,
                        EncodedString.FieldRef.decodeString() to cameraInfo.isEnabled
                    )
                }
            )
            is Failure -> {
                // The value is null and the type is always Generic, whatever throwable caused the
                // failure.
                DataResult.Failure(
                    listResultTag,
                    null,
                    SignalError.Type.Generic
                )
            }
        }
    }
}
