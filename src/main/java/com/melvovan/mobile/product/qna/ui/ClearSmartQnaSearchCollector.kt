/*
 * Empties the bound search text when a clear-search effect is collected and ignores every other
 * effect.
 */
package com.melvovan.mobile.product.qna.ui

import androidx.compose.runtime.MutableState
import com.melvovan.mobile.product.qna.QnaEffect
import kotlinx.coroutines.flow.FlowCollector

internal class ClearSmartQnaSearchCollector(
    private val text: MutableState<String>,
) : FlowCollector<QnaEffect> {
    override suspend fun emit(value: QnaEffect) {
        if (value is QnaEffect.ClearSmartQnaSearchBox) {
            text.value = ""
        }
    }
}
