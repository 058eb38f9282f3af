/*
 * Draws one question card of a lazy list by index, using a fixed card width and a shared view
 * model.
 */
package com.melvovan.mobile.product.qna.ui

import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.melvovan.mobile.product.network.response.QuestionsPagedResponse
import com.melvovan.mobile.product.qna.AllQnaViewModel

private class PdpSmartQnaCardItem(
    private val items: List<QuestionsPagedResponse.Question>,
    private val cardWidth: Int,
    private val viewModel: AllQnaViewModel,
) {

    @Composable
    fun Item(scope: LazyItemScope, index: Int) {
        // The index comes from the lazy list and must be below items.size, or the lookup throws.
        val question = items[index]
        // cardWidth is read as density-independent pixels, so 160 becomes 160.dp.
        QnaCard(
            modifier = Modifier.width(cardWidth.dp),
            question = question,
            model = viewModel,
        )
    }
}
