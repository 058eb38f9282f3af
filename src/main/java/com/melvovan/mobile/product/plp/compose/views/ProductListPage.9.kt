package com.melvovan.mobile.product.plp.compose.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.common.ICLList
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.design.theme.MelvovanDesignTheme
import com.melvovan.mobile.product.plp.compose.actions.ProductListActionHandler
import com.melvovan.mobile.product.plp.v2.card.model.PlpCardListItem
import com.melvovan.mobile.product.R

/** Vertical PLP list of product cards, banners, in-grid banners, refined-search rows and blogs, followed by a bottom spacer. */
@Composable
private fun ProductCardV2VerticalList(
    modifier: Modifier,
    spacing: Dp = ICLTokens.dimensions.spacingMd,
    list: List<PlpCardListItem>,
    listState: LazyListState = rememberLazyListState(),
    blogCarouselState: LazyListState = rememberLazyListState(),
    enabled: Boolean = true,
    handler: ProductListActionHandler,
    extraContent: ((LazyListScope) -> Unit)? = null,
    hasMore: () -> Boolean,
    onLoadMore: () -> Unit,
) {
    // Rebuilt only when one of these keys changes, so ICLList gets the same lambda across
    // recompositions otherwise.
    val productList =
        remember(list, extraContent, blogCarouselState, handler, spacing) {
            { lazyListScope: LazyListScope ->
                if (extraContent != null) {
                    // Extra rows are emitted before any product rows, so they always sit at the
                    // top of the list.
                    extraContent(lazyListScope)
                }
                lazyListScope.renderProductCardV2Items(list, blogCarouselState, handler)
                // Trailing gap after the last row, added on top of the list's 24.dp vertical
                // content padding.
                lazyListScope.item { Spacer(modifier = Modifier.height(spacing)) }
            }
        }
    ICLList(
        modifier
            .fillMaxSize()
            .id("productList")
            .background(colorResource(R.color.ColorBgWhite)),
        state = listState,
        contentPadding = PaddingValues(vertical = 24.dp),
        enabled = enabled,
        onLoadMore = onLoadMore,
        hasMore = hasMore,
        items = productList,
    )
}

/**
 * Adds one row per list item, keyed by index: product cards, [PLPBannerSection] banner slots,
 * in-grid banners, refined-search pill carousels and blog carousels. Every row except the last
 * is followed by a [PLPDivider] (or carries one), apart from in-grid banners.
 */
private fun LazyListScope.renderProductCardV2Items(
    items: List<PlpCardListItem>,
    blogCarouselState: LazyListState,
    handler: ProductListActionHandler,
) {
    // Keys are positions, not item identities: inserting or removing an item shifts the keys of
    // every later row, so saved row state follows the index.
    items(
        count = items.size,
        key = { index -> index },
        contentType = { index ->
            when (items[index]) {
                is PlpCardListItem.Card -> "type_product"
                is PlpCardListItem.Banner -> "type_banner"
                is PlpCardListItem.Blog -> "type_ blog"
                is PlpCardListItem.InGridBanner -> "type_in_grid_banner"
                is PlpCardListItem.RefinedSearchCard -> "type_refined_search_card"
            }
        }
    ) { index ->
        val listItem = items[index]
        // The last row never gets a divider; a last banner gets a spacer instead.
        val isLast = (index == items.lastIndex)
        when (listItem) {
            is PlpCardListItem.Card -> {
                MelvovanDesignTheme {
                    ProductCardV2ItemContent(
                        state = listItem.state,
                        handler = handler,
                        index = index,
                    )
                }
                if (!isLast) PLPDivider(modifier = Modifier.padding(horizontal = 16.dp))
            }
            is PlpCardListItem.Banner -> {
                Column(
                    modifier = Modifier.padding(top = ICLTokens.dimensions.spacingSm),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    PLPBannerSection(listItem.banners, null, sectionDataTracker = "inline_banner")
                    if (!isLast) {
                        PLPDivider(
                            modifier =
                                Modifier
                                    .padding(
                                        horizontal = ICLTokens.dimensions.spacingMd,
                                    ).padding(top = ICLTokens.dimensions.spacingXxs),
                        )
                    } else {
                        // Bottom gap in place of the divider when the banner row is last.
                        Spacer(modifier = Modifier.height(height = ICLTokens.dimensions.spacingMd))
                    }
                }
            }
            is PlpCardListItem.InGridBanner -> {
                // Position is 1-based: the row at index 0 reports position 1.
                InGridBannerCard(
                    banner = listItem.banner,
                    position = index + 1,
                )
            }
            is PlpCardListItem.RefinedSearchCard -> {
                val context = LocalContext.current
                // Action is rebuilt only when the context changes.
                val action = remember(context) { refinedSearchCardAction(context) }
                FilterPillsCarousel(items = listItem.items, onItemClick = action)
                if (!isLast) PLPDivider(modifier = Modifier.padding(horizontal = 16.dp))
            }
            is PlpCardListItem.Blog -> {
                // Every blog row gets the same blogCarouselState, so all blog carousels in the
                // list share one scroll position.
                BlogCarouselView(
                    listState = blogCarouselState,
                    model = listItem.model,
                    onCardClick = remember(handler, listItem) { blogItemClickAction(handler, listItem) },
                    showDivider = !isLast
                )
            }
        }
    }
}
