/*
 * Renders one product card inside a featured-brands lazy list item and wires it to a shared height
 * state, visibility tracking, and click, action and event callbacks. Each callback comes from a
 * factory function wrapped in remember, keyed on the values it captures, so it is rebuilt only
 * when one of those inputs changes. The shared height state is read as this card's minimum height
 * and is also handed to the size-change listener.
 */
package com.melvovan.mobile.product.home.views.sections.featuredbrands

import android.content.Context
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.toDp
import com.melvovan.mobile.product.home.PageType
import com.melvovan.mobile.product.home.models.ItemConfig
import com.melvovan.mobile.product.home.models.data.BrandInfo
import com.melvovan.mobile.product.home.views.onVisibleTrack
import com.melvovan.mobile.product.plp.v2.card.ProductCardV2Vertical
import com.melvovan.mobile.product.plp.v2.card.model.ProductCardV2UiState

// One product card of the carousel; the measured height is shared so every card gets the same minimum height
@Composable
internal fun LazyItemScope.FeaturedBrandsItemContent(
    items: List<ProductCardV2UiState>,
    index: Int,
    localDensity: Density,
    viewModel: FeatureBrandsViewModel,
    brand: BrandInfo,
    products: List<ProductSummary>,
    itemConfig: ItemConfig.FeaturedBrandsConfig,
    pageType: PageType,
    context: Context,
    productsState: List<ProductCardV2UiState>,
    dispatchIntent: (HomePageIntent) -> Unit,
    heightDelegate: MutableIntState,
) {
    // Index must lie within items, or this lookup throws IndexOutOfBoundsException.
    val item = items[index]
    // Reading intValue during composition subscribes this card to the state, so any later write
    // recomposes it with the new minimum.
    val minHeight = heightDelegate.intValue.toDp()
    // Remembered without keys, so the listener keeps the heightDelegate from the first composition
    // even if a different one is passed later.
    val onSizeChanged = remember { heightChangeListener(heightDelegate) }
    // Passed to onVisibleTrack together with localDensity.
    val threshold = 300.dp
    val onBrandVisible = remember(viewModel, brand) { brandClickAction(viewModel, brand) }
    val onBrandTrack = remember(viewModel, brand) { brandTrackAction(viewModel, brand) }
    val onProductsTrack = remember(products, itemConfig, pageType) {
        productsTrackAction(
            products,
            itemConfig,
            pageType
        )
    }
    // heightIn comes before onSizeChanged, so the reported size already includes the
    // minimum-height constraint.
    val modifier = Modifier
        .heightIn(min = minHeight)
        .onSizeChanged(onSizeChanged)
        .onVisibleTrack(
            threshold,
            localDensity,
            onBrandVisible,
            onBrandTrack,
            onProductsTrack
        )
    // Keyed on item and index, so a reused slot showing a different product gets a fresh click
    // handler.
    val onClick = remember(item, context, index, itemConfig, pageType) {
        cardClickAction(
            item,
            context,
            index,
            itemConfig,
            pageType
        )
    }
    // Every value the action listener captures is a key, so a change in any of them rebuilds the
    // listener.
    val onCardActionClick = remember(
        context,
        item,
        viewModel,
        products,
        index,
        itemConfig,
        productsState,
        pageType
    ) {
        cardActionListener(
            context,
            item,
            viewModel,
            products,
            index,
            itemConfig,
            productsState,
            pageType
        )
    }
    // These three callbacks capture only dispatchIntent, so they are rebuilt only when the
    // dispatcher instance changes.
    val onTrackProductEvent = remember(dispatchIntent) { trackProductEventAction(dispatchIntent) }
    val onCardAction = remember(dispatchIntent) { cardAction(dispatchIntent) }
    val onTrackEvent = remember(dispatchIntent) { trackEventAction(dispatchIntent) }
    ProductCardV2Vertical(
        item,
        modifier = modifier,
        onClick = onClick,
        onCardActionClick = onCardActionClick,
        onTrackProductEvent = onTrackProductEvent,
        onCardAction = onCardAction,
        onTrackEvent = onTrackEvent
    )
}
