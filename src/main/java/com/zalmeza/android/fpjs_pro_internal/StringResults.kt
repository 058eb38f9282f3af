package com.zalmeza.android.fpjs_pro_internal

internal object StringResults {

    private val stringTypeName = ModeVariant.Text.decodeString()

    /**
     * Every failure from this wrapper carries code -1, whichever of null or empty caused it.
     */
    fun wrapString(p: String?): DataResult<String> {
        // Null and empty strings are both reported as a failed result
        if (p.isNullOrEmpty()) {
            return DataResult.Error(stringTypeName, null, ModeCode.Pivot.Default)
        }
        return DataResult.Success(stringTypeName, p)
    }
}
