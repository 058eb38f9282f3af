/*
 * Fills a lazy list with one item per section, taking keys from SectionIndexFunction wrapped in
 * ItemKeyLambda, content types from ContentTypeLambda, and row drawing from ItemContentLambda.
 */
package com.melvovan.mobile.product.newhome.compose

import androidx.compose.foundation.lazy.LazyListScope
import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * LazyColumn content: one item per section of the view model.
 */
internal class SectionListContent(
  private val viewModel: PhComposeViewModel,
  private val sectionManager: SectionManager?,
  private val loginState: Boolean,
) : Function1<LazyListScope, Unit> {

  override operator fun invoke(scope: LazyListScope) {
    try {
      // An empty section list adds no items at all.
      if (!viewModel.getSectionList().isEmpty()) {
        val items = viewModel.getSectionList()
        val sectionIndexFunction = SectionIndexFunction(viewModel)
        val vm: PhComposeViewModel = viewModel
        val sm = sectionManager
        val ls = loginState
        val itemContent = ItemContentLambda(items, vm, sm, ls)
        // The cast presents the key lambda as the non-null key type that items expects.
        @Suppress("UNCHECKED_CAST")
        scope.items(
          items.size,
          ItemKeyLambda(sectionIndexFunction, items) as (Int) -> Any,
          ContentTypeLambda(items)
        ) { index -> itemContent(this, index) }
      }
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("invoke", e)
    }
  }
}
