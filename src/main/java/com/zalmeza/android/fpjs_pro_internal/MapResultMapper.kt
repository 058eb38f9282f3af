/*
 * Wraps a string-to-int map result in DataResult under a fixed tag. A failure carries only Unit,
 * so it always maps to Generic.
 */
package com.zalmeza.android.fpjs_pro_internal

object MapResultMapper {

    private val mapResultTag = EncodedString.Character63.decodeString()

    @JvmStatic
    fun Result2<Map<String, Int>, Unit>.toMapResult(): DataResult<Map<String, Int>> {
        return when (this) {
            is Success -> DataResult.Success(mapResultTag,value)
            is Failure -> DataResult.Failure(mapResultTag, null, SignalError.Type.Generic)
        }
    }
}
