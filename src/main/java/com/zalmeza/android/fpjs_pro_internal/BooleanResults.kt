/*
 * Converts a nullable Boolean into a DataResult tagged with one shared type name.
 */
package com.zalmeza.android.fpjs_pro_internal

internal object BooleanResults {

    private val booleanTypeName = ModeVariant.FrameSampler.decodeString()

    fun wrapBoolean(p: Boolean?): DataResult<Boolean> {
        if (p == null) {
            // Null yields an Error whose code() is -1.
            return DataResult.Error(booleanTypeName, null, ModeCode.Pivot.Default)
        }
        return DataResult.Success(booleanTypeName, p)
    }
}
