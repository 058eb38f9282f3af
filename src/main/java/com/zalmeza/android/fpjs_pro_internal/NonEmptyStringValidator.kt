/*
 * Checks that an optional string is present and non-empty, and wraps it in DataResult.
 */
package com.zalmeza.android.fpjs_pro_internal

object NonEmptyStringValidator {

    private val explicitStyleTag = EncodedString.Parser.decodeString()

    @JvmStatic
    fun String?.validate(): DataResult<String> {
        // Both null and "" fail. Any string with at least one character, even " ", passes through
        // unchanged.
        return if (this != null && this.isNotEmpty()) {
            DataResult.Success(explicitStyleTag,this)
        } else {
            DataResult.Failure(
                explicitStyleTag, null, SignalError.Type.Generic
            )
        }
    }
}
