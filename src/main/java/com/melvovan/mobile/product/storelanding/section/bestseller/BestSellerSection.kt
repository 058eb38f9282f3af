/*
 * Shows a best-seller style product section from the state of its own BestSellerViewModel.
 * loadData pushes intents into the view model, and SectionView collects the resulting state. While
 * loading it draws a nine-cell skeleton; with null or empty products it draws nothing; otherwise
 * it draws the full content: header, optional filter pills, products as a carousel or as a
 * three-per-column grid, and an optional view-all link. Every card writes its height into one
 * shared height value that every card reads. Product taps, add-to-cart and view-all resolve their
 * event name through mapToBestSellerType and log an interaction with indexOfRow.
 */
package com.melvovan.mobile.product.storelanding.section.bestseller

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.staggeredgrid.LazyHorizontalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.UrlUtils
import com.melvovan.mobile.product.compose.theme.productResources
import com.melvovan.mobile.product.plplanding.models.Product
import com.melvovan.mobile.product.storelanding.JumpTarget
import com.melvovan.mobile.product.storelanding.StoreLandingEventComponentName
import com.melvovan.mobile.product.storelanding.data.ProductCarouselStyle
import com.melvovan.mobile.product.storelanding.logInteractionEvent
import com.melvovan.mobile.product.storelanding.logStoreLandingPageEvent
import com.melvovan.mobile.product.storelanding.onProductClick
import com.melvovan.mobile.product.storelanding.section.PageSection
import com.melvovan.mobile.product.storelanding.section.SectionIntent
import com.melvovan.mobile.product.storelanding.section.products.ProductsSectionIntent
import com.melvovan.mobile.service.ProductService
import org.koin.core.context.GlobalContext

/**
 * Best-seller section of a store landing page: a header, optional category filter pills, and the
 * products as a carousel or as a grid of three-card columns (productsDisplay). Its data comes from
 * its own BestSellerViewModel, loaded through loadData. indexOfRow is the position of the section
 * on the page and is only passed to interaction logging.
 */
class BestSellerSection(internal val indexOfRow: Int?) : PageSection {

    /**
     * One view model per section instance, created with the section and not tied to a lifecycle
     * owner.
     */
    internal val vm = BestSellerViewModel()

    /**
     * The state is read again on every recomposition, so each new emission from the view model
     * re-decides between the skeleton, the content and nothing.
     */
    @Composable
    override fun SectionView() {
        // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED; while
        // stopped, the last collected value stays on screen.
        val state = vm.state.collectAsStateWithLifecycle().value
        // Loading wins over data; with no products and not loading, the section draws nothing.
        if (state.isLoading) {
            // Keyed on Unit, this logs once each time the skeleton branch enters composition. It
            // leaves composition when loading ends, so a later reload that shows the skeleton
            // again logs again.
            LaunchedEffect(Unit) {
                logStoreLandingPageEvent("best sellers skeleton")
            }
            // The skeleton has three fixed rows and 8dp gaps in both directions, so its
            // placeholders sit in columns the way the grid display's three-card columns do.
            LazyHorizontalStaggeredGrid(
                rows = StaggeredGridCells.Fixed(3),
                modifier = Modifier.fillMaxWidth().height(420.dp).padding(vertical = 24.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalItemSpacing = 8.dp,
            ) {
                // Nine placeholders fill the three rows three times over, which gives three
                // skeleton columns.
                items(9) { i -> ComposableSingletonsBestSellerSectionKt.loadingItem(this, i) }
            }
        } else if (!state.products.isNullOrEmpty()) {
            // Logs once when the content first appears, not on every state update that keeps
            // products non-empty.
            LaunchedEffect(Unit) {
                logStoreLandingPageEvent("best sellers section")
            }
            // The whole state is passed, so the content reads the label, the filters, the style
            // ordinals and the URLs from one snapshot.
            BestSellerSectionContent(state)
        }
    }

    /**
     * Exceptions thrown while dispatching are handed to the shared handler rather than escaping,
     * so a failed load leaves the current state in place.
     */
    override fun loadData(intent: SectionIntent) {
        try {
            vm.dispatchIntent(intent)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("loadData", e, "Product")
        }
    }

    @Composable
    private fun BestSellerSectionContent(state: BestSellerState) {
        // The branch above already checked that products is non-empty; orEmpty only turns the
        // nullable list into a plain one.
        val products = state.products.orEmpty()
        val context = LocalContext.current
        val uriHandler = LocalUriHandler.current
        // One height value shared by every card in the section. It starts at 0, and each card's
        // onHeightChanged overwrites it, so it holds whichever height was reported last.
        val heightState = remember { mutableStateOf(0) }
        // The selected filter pill starts at the first. It survives recomposition but resets to 0
        // if the content leaves composition.
        val selectedIndex = remember { mutableIntStateOf(0) }
        val filterListState = rememberLazyListState()
        // remember(state) rebuilds this callback whenever the state changes, so the event name
        // always comes from the current eventId. The trailing position argument is ignored here.
        val addToCart: (Context, Product, String?, MutableState<Boolean>, Int) -> Unit =
            remember(state) {
                { ctx, product, url, loading, _ ->
                    vm.dispatchIntent(
                        ProductsSectionIntent.AddToCart(
                            ctx, product, url, loading,
                            mapToBestSellerType(state)?.eventName ?: ""
                        )
                    )
                    // The interaction is logged right after the cart intent is dispatched, once
                    // for each tap.
                    mapToBestSellerType(state)?.let { logInteractionEvent(it, indexOfRow) }
                }
            }
        // The style default background applies unless the response gave a color.
        val backgroundColor = state.backgroundColor
            ?: if (state.productCellStyle == ProductCarouselStyle.New.ordinal) iclColors.primaryContainer
            else productResources.hpContainerBackground

        // The background resolved above covers the whole section, padding included.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(backgroundColor)
                .padding(vertical = 24.dp)
        ) {
            // A null label becomes an empty string, so the title Text is always laid out.
            Text(
                text = state.label.orEmpty(),
                modifier = Modifier.padding(horizontal = 16.dp),
                style = TextStyle(
                    color = iclColors.primaryText,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                    lineHeight = 28.sp
                )
            )
            // The subtitle is added only for a non-empty string; a null or empty one leaves no
            // gap.
            if (!state.subTitle.isNullOrEmpty()) {
                Text(
                    text = state.subTitle,
                    modifier = Modifier.padding(horizontal = 16.dp).padding(top = 4.dp),
                    style = TextStyle(color = iclColors.secondaryText, fontSize = 14.sp, lineHeight = 20.sp)
                )
            }

            // With no filters, neither the filter row nor its scroll effect is composed.
            val filters = state.filterList.orEmpty()
            if (filters.isNotEmpty()) {
                // Keyed on the selected index, this runs once when the row first appears and again
                // after every selection change, scrolling the row through filterListState.
                LaunchedEffect(selectedIndex.intValue) {
                    scrollToSelectedCategory(filterListState, selectedIndex)
                }
                LazyRow(
                    state = filterListState,
                    modifier = Modifier.padding(top = 16.dp)
                ) {
                    // Each pill is built from the full filter list, the state, this section and
                    // the shared selection, then invoked with the item scope and its index.
                    itemsIndexed(filters) { index, _ ->
                        CategoryFilterItemContent(filters, state, this@BestSellerSection, filters, selectedIndex)(this, index)
                    }
                }
            }

            // Only the exact Carousel ordinal picks the carousel. A null productsDisplay or any
            // other value falls through to the grid.
            if (state.productsDisplay == ProductDisplayStyle.Carousel.ordinal) {
                LazyRow(modifier = Modifier.padding(top = 24.dp)) {
                    // Every carousel item gets the full list, the shared height state and the
                    // addToCart callback, and picks its product by index.
                    itemsIndexed(products) { index, _ ->
                        with(CarouselItemContent(products, state, heightState, this@BestSellerSection, context, addToCart)) {
                            Item(index)
                        }
                    }
                }
            } else {
                // Three products per column, columns side by side.
                val columns = products.chunked(3)
                LazyRow {
                    // The columns come from chunked(3): 7 products give columns of 3, 3 and 1, and
                    // the last column is simply shorter.
                    itemsIndexed(columns) { index, _ ->
                        GridProductItemContent(columns, this@BestSellerSection, heightState, state, addToCart)(this, index)
                    }
                }
            }

            // The view-all link is shown only when the label is non-empty. The URL is checked
            // separately, inside the click handler.
            if (!state.viewAllLabel.isNullOrEmpty()) {
                Text(
                    text = state.viewAllLabel,
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .padding(top = 16.dp)
                        .clickable(
                            onClick = onProductClick(target = JumpTarget.PLP, locationDetail = mapToBestSellerType(state)?.eventName) {
                                // With a null viewAllUrl the click opens nothing, but the
                                // interaction below is still logged.
                                state.viewAllUrl?.let { uriHandler.openUri(it) }
                                mapToBestSellerType(state)?.let { logInteractionEvent(it, indexOfRow) }
                            }
                        ),
                    style = TextStyle(
                        color = iclColors.secondary,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        lineHeight = 20.sp
                    )
                )
            }
        }
    }

    /**
     * One column of the grid display: horizontal cards stacked, sharing the row height state.
     */
    @Composable
    internal fun ProductColumn(
        modifier: Modifier,
        index: Int,
        list: List<Product>,
        height: MutableState<Int>,
        state: BestSellerState,
        onProductClick: (Context, Product, String?, MutableState<Boolean>, Int) -> Unit
    ) {
        // The context is read once per column and shared by every card in it, for add-to-cart and
        // for product detail.
        val context = LocalContext.current
        Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // row is the card's slot within this column, from 0 to 2.
            list.forEachIndexed { row, product ->
                // Position in the whole list, one-based: columns hold three products each.
                val position = index * 3 + row + 1
                // The image URL is built from the part number and the primary image index, and is
                // handed to add-to-cart with the product.
                val imageUrl = UrlUtils.convertImageUrl(product.partNumber, product.primaryImageIndex.toString())
                // Each card slot has its own in-progress flag, so a pending add-to-cart marks only
                // that card.
                val isAddingToCart = remember { mutableStateOf(false) }
                val onHeightChanged: (Int) -> Unit = { height.value = it }
                // For the second card of the third column (index 2, row 1), position is 2 * 3 + 1
                // + 1 = 8; that one-based value goes to both add-to-cart and product detail.
                val onAddToCartClick = {
                    onProductClick(context, product, imageUrl, isAddingToCart, position)
                }
                // Only the exact New ordinal picks the new card. A null productCellStyle or any
                // other value shows the legacy card.
                if (state.productCellStyle == ProductCarouselStyle.New.ordinal) {
                    NewProductHorizontalCard(
                        product, height.value, onHeightChanged,
                        productCardOnClick(product, context, position, state),
                        onAddToCartClick, isAddingToCart.value
                    )
                } else {
                    LegacyProductHorizontalCard(
                        product, height.value, onHeightChanged,
                        productCardOnClick(product, context, position, state),
                        onAddToCartClick, isAddingToCart.value
                    )
                }
            }
        }
    }

    /**
     * Opens the product page for a card; position is one-based.
     */
    internal fun productCardOnClick(
        product: Product,
        context: Context,
        position: Int,
        state: BestSellerState
    ): () -> Unit = onProductClick {
        // ProductService is fetched from the global Koin container on every click. The one-based
        // position becomes the Long index, and a null event name becomes an empty location.
        GlobalContext.get().get<ProductService>().startProductDetailActivity(
            context = context,
            pid = product.productId.toString(),
            index = position.toLong(),
            location = mapToBestSellerType(state)?.eventName ?: ""
        )
        // The interaction is logged after the detail screen has been requested.
        mapToBestSellerType(state)?.let { logInteractionEvent(it, indexOfRow) }
    }

    /**
     * The component name events are logged under. The product-carousel ids share this layout;
     * any other id is the best-sellers component itself.
     */
    internal fun mapToBestSellerType(state: BestSellerState): StoreLandingEventComponentName? =
        when (state.eventId) {
            "new_arrivals" -> StoreLandingEventComponentName.NewArrivals
            "more_savings_to_love" -> StoreLandingEventComponentName.MoreSavingsToLove
            "top_picks" -> StoreLandingEventComponentName.OurTopPicks
            else -> StoreLandingEventComponentName.BestSellers
        }
}
