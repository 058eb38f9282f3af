/*
 * Wraps a nullable string as a DataResult under the StringTag category.
 */
package com.zalmeza.android.fpjs_pro_internal

import com.zalmeza.android.fpjs_pro_internal.ErrorInfo.Status
import com.zalmeza.android.fpjs_pro_internal.ModeVariant.StringTag

internal object StringResultFactory {
    private val tag = StringTag.asString()
    fun toStringResult(value: String?): DataResult<String> {
        // Null and empty strings both give a Failed error, while any other string, even a blank
        // one, succeeds.
        return if (value.isNullOrEmpty()) {
            return DataResult.Error(tag, null, Status.Failed)
        } else {
            DataResult.Success(tag, value)
        }
    }
}
