/*
 * Fills a Compose lazy list with product-list rows, picking for each row either a product card or
 * a section view from a marker product id. Rows are keyed by position and given a content type per
 * marker, so Compose reuses row slots between rows of the same kind. Card actions go to the shared
 * action handler along with the row index. Filter pill taps go through refinedSearchClick, which
 * records the query in history and starts a new search. Whether a row is last decides the dividers
 * and spacers it draws.
 */
package com.melvovan.mobile.product.plp.compose.views

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.communication.apiservice.legacy.api.suggestions.Suggestion
import com.melvovan.mobile.content.plp.model.Product
import com.melvovan.mobile.content.plp.model.banner.aggregate.RefinedSearchItem
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.plp.compose.actions.ProductListActionHandler
import com.melvovan.mobile.product.plp.compose.model.ProductWrapper
import com.melvovan.mobile.product.search.utils.UniversalSearchHistory
import com.melvovan.mobile.product.search.utils.executeSearch
import com.melvovan.mobile.product.search.utils.getLastKeyword

// Negative product ids mark rows that render a section (blog, banner, filters, placeholder) instead of a product card.
internal fun LazyListScope.renderProductLegacyItems(
    items: List<Product>,
    blogCarouselState: LazyListState,
    handler: ProductListActionHandler
) {
    // Keys are list positions, not product ids, so inserting a row shifts the key of every row
    // after it. Each marker id maps to its own content type string, and any other id counts as a
    // product.
    itemsIndexed(items = items, key = { index, _ ->
        index
    }, contentType = { _, product ->
        when (product.productId) {
            -101 -> "type_ blog"
            -102 -> "type_placeholder"
            -103 -> "type_banner"
            -104 -> "type_in_grid_banner"
            -105 -> "type_refined_search_card"
            else -> "type_product"
        }
    }) { index, item ->
        when {
            item.productId == -101 -> {
                // Tells the carousel whether another row follows it in this list.
                val notLastItem = index != items.size - 1
                BlogCarouselView(blogCarouselState, item, handler, notLastItem)
            }

            item.productId == -103 -> {
                Column(
                    modifier = Modifier
                        .padding(top = ICLTokens.dimensions.spacingSm),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    PLPBannerSection(item.adBannerData, null, "inline_banner")
                    // An inline banner that is followed by more rows gets an inset divider. A
                    // banner in the last row gets bottom spacing instead.
                    if (index != items.size - 1) {
                        PLPDivider(
                            Modifier
                                .padding(horizontal = ICLTokens.dimensions.spacingMd)
                                .padding(top = ICLTokens.dimensions.spacingXxs)
                        )
                    } else {
                        Spacer(modifier = Modifier.height(ICLTokens.dimensions.spacingMd))
                    }
                }
            }

            item.productId == -104 -> {
                // A row with no in-grid banner data composes nothing. The card receives its
                // one-based position and shows a divider unless it is the last row.
                item.inGridBanner?.let {
                    InGridBannerCard(it, index + 1, showDivider = index != items.size - 1)
                }
            }

            item.productId == -105 -> {
                item.refinedSearchTitles?.let {
                    // The context is read here, during composition, because the click lambda runs
                    // later, outside composition, where composition locals cannot be read.
                    val context = LocalContext.current
                    FilterPillsCarousel(it) { refinedSearchItem ->
                        refinedSearchClick(context, refinedSearchItem)
                    }
                    if (index != items.size - 1) {
                        PLPDivider(modifier = Modifier.padding(horizontal = 16.dp))
                    }
                }
            }

            // A placeholder that is not the last row composes a zero-height spacer. A placeholder
            // in the last row composes nothing.
            item.productId == -102 -> {
                if (index != items.size - 1) {
                    Spacer(modifier = Modifier.height(0.dp))
                }
            }

            else -> {
                // A new wrapper is built from the product and the current context each time this
                // row recomposes.
                val productData = ProductWrapper(item, LocalContext.current)
                ProductCardV6(
                    productData,
                    modifier = Modifier
                        .background(colorResource(id = R.color.ColorBgWhite))
                        .padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 4.dp),
                    onClick = { handler.onProductClick(item, index) },
                    onAddToCartClick = { handler.onAddToCartClick(item, index) },
                    onAddToListClick = { handler.onAddToListClick(item, index) },
                )
                // For a list of 5 items whose last item is a placeholder, the product at index 3
                // skips its divider, so no line sits above the trailing placeholder. The product
                // at index 2 still draws one. The last row never draws a divider.
                val ignoreDividerForLastPlaceholder =
                    index == items.size - 2 && items.last().productId == -102
                if (!ignoreDividerForLastPlaceholder && index != items.size - 1) {
                    PLPDivider(modifier = Modifier.padding(horizontal = 16.dp))
                }
            }
        }
    }
}

/**
 * Records a refined query in search history, then starts a search for it from the given context,
 * with the last searched keyword as its root. An item with no query does nothing.
 */
internal fun refinedSearchClick(context: Context, refinedItem: RefinedSearchItem) {
    try {
        // A missing query returns before anything is saved or searched.
        val keyword = refinedItem.refinedQuery ?: return
        UniversalSearchHistory.saveHistory(
            Suggestion().apply {
                text = keyword
                type = "Keyword"
            },
        )
        // The root keyword is read after the history write has already happened.
        executeSearch(context, keyword, getLastKeyword())
    } catch (e: Exception) {
        // Any exception from saving or searching is handed to the shared handler with its tags and
        // not rethrown, so a failing tap does not escape the click callback.
        HandleExceptionUtils.handleException("refinedSearchClick", e, "Product")
    }
}
