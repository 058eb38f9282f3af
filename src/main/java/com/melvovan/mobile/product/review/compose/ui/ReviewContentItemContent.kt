/*
 * Draws one AI tag chip of a lazy list by its index into the tag list; the chip is always
 * unselected, and a tap sends a SelectAiTagOnPDP action carrying the tag and context to the view
 * model, with any dispatch exception reported to HandleExceptionUtils rather than thrown.
 */
package com.melvovan.mobile.product.review.compose.ui

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.review.compose.AllReviewAction
import com.melvovan.mobile.product.review.compose.AllReviewsViewModel
import com.melvovan.mobile.product.review.compose.model.Tag

class ReviewContentItemContent(
    private val items: List<Tag>,
    private val viewModel: AllReviewsViewModel,
    private val context: Context
) {

    @Composable
    fun LazyItemScope.Content(index: Int) {
        val item = items[index]
        // Keyed on view model, tag and context, so recomposition reuses the same click lambda
        // until one of them changes.
        val onClick = remember(viewModel, item, context) {
            {
                try {
                    viewModel.dispatch(AllReviewAction.SelectAiTagOnPDP(item, context))
                } catch (exception: Exception) {
                    HandleExceptionUtils.handleException("invoke", exception, "Product")
                }
            }
        }
        SelectableAiTag(
            tag = item,
            isSelected = false,
            onClick = onClick
        )
    }
}
