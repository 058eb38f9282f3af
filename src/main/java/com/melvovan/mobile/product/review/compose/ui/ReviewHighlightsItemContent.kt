/*
 * Renders one AI tag chip in a lazy list. The tag at the given index is drawn as selected when it
 * equals selectedAiTag in the current ReviewUiState. Tapping an unselected tag dispatches
 * SelectAiTagOnPDP, with the tag and context, to the view model.
 */
package com.melvovan.mobile.product.review.compose.ui

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.review.compose.AllReviewAction
import com.melvovan.mobile.product.review.compose.AllReviewsViewModel
import com.melvovan.mobile.product.review.compose.model.Tag
import com.melvovan.mobile.product.review.compose.model.ReviewUiState

class ReviewHighlightsItemContent(
    private val items: List<Tag>,
    private val viewModel: AllReviewsViewModel,
    private val context: Context,
    private val reviewUiStateDelegate: State<ReviewUiState>
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val highlight = items[index]
        // Reading the State value during composition makes this item recompose when the selected
        // tag changes.
        val selected = reviewUiStateDelegate.value.selectedAiTag == highlight
        SelectableAiTag(highlight, selected) {
            try {
                // Tapping the tag that is already selected does nothing, so a tag cannot be
                // deselected from this chip.
                if (!selected)
                    viewModel.dispatch(AllReviewAction.SelectAiTagOnPDP(highlight, context))
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("invoke", e, "Product")
            }
        }
    }
}
