/*
 * Wraps a string-list result as a DataResult under the StringListTag category, passing a success's
 * list through unchanged.
 */
package com.zalmeza.android.fpjs_pro_internal

import com.zalmeza.android.fpjs_pro_internal.ErrorInfo.Status
import com.zalmeza.android.fpjs_pro_internal.ModeVariant.StringListTag

internal object StringListResultMapper {
    private val tag = StringListTag.asString()

    fun toStringListResult(
        valueResult: Result2<List<String>, Throwable>
    ): DataResult<List<String>> {
        return when (valueResult) {
            is Success -> {
                return DataResult.Success(
                    category = tag,
                    data = valueResult.value
                )
            }

            is Failure -> {

                return DataResult.Error(
                    tag,
                    null,
                    if (valueResult.value is SdkException || valueResult.value.cause is SdkException) {
                        Status.NoData
                    } else {
                        Status.Failed
                    }
                )
            }
        }
    }
}
