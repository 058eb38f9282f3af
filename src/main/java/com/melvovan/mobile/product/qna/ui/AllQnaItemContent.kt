/*
 * Draws one row of a lazy list from its index. It looks the question up in items and shows a
 * QnaCard, padded 16dp horizontally and bound to the view model. A divider of spacingMd thickness
 * follows to separate it from the next row.
 */
package com.melvovan.mobile.product.qna.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.melvovan.mobile.product.compose.Size
import com.melvovan.mobile.product.network.response.QuestionsPagedResponse
import com.melvovan.mobile.product.qna.AllQnaViewModel

internal class AllQnaItemContent(
    private val items: List<QuestionsPagedResponse.Question>,
    private val viewModel: AllQnaViewModel
) {

    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // The index must be within items, or the lookup throws.
        val question = items[index]
        QnaCard(
            modifier = Modifier.padding(horizontal = 16.dp),
            question = question,
            model = viewModel
        )
        HorizontalDivider(
            thickness = Size.spacingMd,
            color = Color.Unspecified
        )
    }
}
