/*
 * Builds the product list page in Compose: on first composition it starts the page through the
 * action handler and the view model, then draws content, a loading indicator or an error depending
 * on the view model's general view state. Most user input becomes an Action sent to
 * ProductListActionHandler, so the page keeps no business state of its own. Besides the main
 * content, it watches scrolling to set the view model's sticky flag, and it shows banner cards and
 * a curated bundle drawer only when the state is a success. The bundle drawer reads its data from
 * the success payload, logs an analytics event for each interaction and sends chosen items to the
 * cart helper.
 */
package com.melvovan.mobile.product.plp.compose.views

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.melvovan.android.compose.ui.tag.TagScope
import com.melvovan.mobile.commons.base.ui.activity.BaseActivity
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.product.home.views.expansion.findActivity
import com.melvovan.mobile.product.network.ViewState
import com.melvovan.mobile.product.pdp.helper.AddToCartHelper
import com.melvovan.mobile.product.pdp.helper.AddToCartListener
import com.melvovan.mobile.product.pdp.model.AddToCartItemsModel
import com.melvovan.mobile.product.pdp.model.AddToCartSingleItem
import com.melvovan.mobile.product.pdp.view.CuratedBundleDrawer
import com.melvovan.mobile.product.plp.compose.ProductListViewModel
import com.melvovan.mobile.product.plp.compose.actions.Action
import com.melvovan.mobile.product.plp.compose.actions.ProductListActionHandler
import com.melvovan.mobile.product.plp.compose.model.PlpViewData
import com.melvovan.mobile.service.ProductService
import com.melvovan.mobile.service.prepay.model.Module
import org.koin.core.context.GlobalContext

@Composable
fun ProductListPage(
    canTop: () -> Boolean,
    modifierBottom: Modifier,
    paddingForBottomNav: PaddingValues,
    handler: ProductListActionHandler,
    listState: LazyListState,
    model: ProductListViewModel,
    pid: String? = null,
    route: String,
    bundleInfo: BundleInfo? = null,
    callback: AddToCartResponse? = null,
    campaignId: PrepayCampaignId? = null
) {
    // The add-to-cart effect is set up before the one-time start-up effect, in the same
    // composition.
    PlpAddToCartEffect(pid, handler, callback)
    // Keyed on Unit, so this block runs once while the page stays in composition and not on each
    // recomposition. Its steps run in order: the UI is set up with the list state and campaign
    // before facets are fetched and bundle selectors are requested.
    LaunchedEffect(Unit) {
        handler.handle(Action.InitUI(listState, campaignId))
        model.fetchFacets(pid, bundleInfo, campaignId)
        handler.handle(Action.GetBundleSelectors)
        // InitializeData is sent only when a product id was passed in; without one, start-up ends
        // after the bundle selectors request.
        if (pid != null) {
            handler.handle(Action.InitializeData)
        }
    }
    PlpStickyHeaderEffect(listState, model)
    // The trailing lambda passes canTop through, so the listener asks the caller each time rather
    // than reading one fixed value.
    ProductLifecycleListener(model, pid) { canTop() }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.surface)
            .then(modifierBottom),
        contentAlignment = Alignment.Center
    ) {
        // Success with a payload draws the list, Loading draws a progress indicator, Error draws
        // the error view, and any other state leaves the box empty.
        when (val state = model.generalViewState.value) {
            is ViewState.Success<PlpViewData?> -> {
                // A success state whose payload is null draws nothing inside the box.
                state.payload?.let { vd ->
                    PlpContent(
                        listState = listState,
                        vd = vd,
                        mycategoryData = if (model.isMyCategory()) model.myCategoryData.value else null,
                        onProductLongClick = {
                            handler.handle(
                                Action.ShowLongPressDrawer(
                                    it,
                                    vd.productPageVariation
                                )
                            )
                        },
                        onProductClick = { product, index ->
                            handler.handle(
                                Action.OnProductClicked(
                                    product,
                                    index,
                                    false,
                                    route
                                )
                            )
                        },
                        onFacetClick = { handler.handle(Action.OpenFacetList(it)) },
                        onCuratedBundlePillModuleClick = {
                            handler.handle(
                                Action.OnCuratedBundlePillModuleClick(
                                    it,
                                    route
                                )
                            )
                        },
                        onCuratedBundleInfoIconClick = {
                            handler.handle(
                                Action.OnCuratedBundleInfoIconClick(
                                    it,
                                    route
                                )
                            )
                        },
                        onToggleProductFromBundle = { index, selected, isSelected ->
                            handler.handle(
                                Action.OnToggleProductFromBundle(
                                    index,
                                    selected,
                                    isSelected,
                                    route
                                )
                            )
                        },
                        onAddBundleToCart = { index, bundle, selected ->
                            handler.handle(
                                Action.OnAddBundleToCart(
                                    index,
                                    bundle,
                                    selected,
                                    route
                                )
                            )
                        },
                        onCloseCuratedBundle = {
                            handler.handle(
                                Action.OnCloseCuratedBundle(
                                    it,
                                    route
                                )
                            )
                        },
                        onPromoModuleClick = { url, moduleId -> handler.handle(Action.OnPromoBannerModuleClick(url, moduleId)) }
                    )
                }
            }
            is ViewState.Loading -> {
                CircularProgressDotContent()
            }
            is ViewState.Error -> {
                // With onRetry set to null, the error view offers no retry action from this page.
                ErrorContent(vp = state.meta, onRetry = null)
            }
            else -> Unit
        }
    }

    // These overlays are placed after the main box and are each guarded by the same success check,
    // so none of them appears while loading or after an error.
    if (model.generalViewState.value is ViewState.Success)
        PlpAppToAppBannerCard(model, handler, state = listState)

    if (model.generalViewState.value is ViewState.Success)
        PlpPwIBannerCard(model, state = listState)

    if (model.generalViewState.value is ViewState.Success)
        PlpCuratedBundleDrawer(model, handler)

    // Unlike the overlays above, this one is not guarded by the view state; the model's long-press
    // drawer flag alone decides whether it shows, and dismissing it sends HideLongPressDrawer.
    AsyncActivitySequence(
        showDrawer = model.showLongPressCuratedBundleDrawer.value,
        onDismiss = {
            handler.handle(Action.HideLongPressDrawer)
        })
}

/**
 * Sets the view model's sticky flag from the list's scroll position. The flag is forced to false
 * on the first run and is only computed from the scroll position on later runs.
 */
@Composable
private fun PlpStickyHeaderEffect(state: LazyListState, model: ProductListViewModel) {

    // The flag is remembered, so it stays true across recompositions once the first run has set
    // it.
    val called = remember { mutableStateOf(false) }

    // The first run only marks the effect as started; later scrolls decide stickiness.
    LaunchedEffect(state.firstVisibleItemIndex) {
        if (called.value) {
            // Worked cases: index 2 gives true whatever the offset; index 0 with offset 30 gives
            // true because 30 < 48; index 0 with offset 100 gives false.
            model.isSticky.value =
                state.firstVisibleItemIndex > 0 || state.firstVisibleItemScrollOffset < 48
        } else {
            called.value = true
            model.isSticky.value = false
        }

    }
}


/**
 * Shows the curated bundle drawer for the bundle whose index the payload marks as visible. A
 * payload with index -1 shows no drawer.
 */
@Composable
private fun PlpCuratedBundleDrawer(
    model: ProductListViewModel, handler: ProductListActionHandler
) {
    if (model.generalViewState.value is ViewState.Success<PlpViewData?>) {
        // Returns from the composable when the success payload is null, so nothing below is
        // composed.
        val payload = (model.generalViewState.value as ViewState.Success<PlpViewData?>).payload ?: return
        val context = LocalContext.current
        // The activity can be null, and each callback below checks for that before it navigates or
        // adds to the cart.
        val activity: Activity? = context.findActivity()
        if (payload.visibleCuratedBundleDrawer != -1) {
            // getOrNull means an index outside the bundle list shows no drawer instead of
            // throwing.
            payload.curatedBundle.getOrNull(payload.visibleCuratedBundleDrawer)?.let { bundle ->
                var isLoading by remember { mutableStateOf(false) }
                // While the bundle reports loading, a tagged progress indicator is composed
                // alongside the drawer.
                if (bundle.isLoading) TagScope(tag = "checkoutLoading") { CircularProgressDotContent() }
                // The prefix is joined to each event name, for example
                // "plp_curated_bundle_add_to_cart".
                val analyticsPrefix = "plp_"
                CuratedBundleDrawer(
                    isNutritionalLabel = false, analyticsModule = "plp curated bundle",
                    title = bundle.title ?: "",
                    description = bundle.description,
                    curatedBundlePrice = bundle.curatedBundlePrice,
                    selectorLabel = bundle.selection,
                    bundledProducts = bundle.bundledProducts,
                    hasDiscount = bundle.hasDiscount,
                    isBundleSelectionLoading = isLoading,
                    null,
                    onInfoIconClick = {
                        handler.handle(Action.DisplayTooltip)
                    },
                    onProductClick = { index ->
                        AnalyticsUtil.getInstance().logOptimizelyEvent(
                            AnalyticsEvent.Builder().asName(analyticsPrefix + "curated_bundle_click_drawer_product").build()
                        )
                        val product = bundle.bundledProducts.getOrNull(index)
                        if (activity != null && product != null) {
                            // A product without an id is skipped, so the tap logs its event but
                            // opens nothing. The position is one-based: index 0 opens with
                            // position 1.
                            product.productId?.let {
                                GlobalContext.get().get<ProductService>().startProductDetailActivity(
                                    activity,
                                    it,
                                    position = (index + 1).toLong(),
                                    collection = "plp curated bundle"
                                )
                            }
                        }
                    },
                    onToggleBundleSelection = { selectedItems ->
                        AnalyticsUtil.getInstance().logOptimizelyEvent(
                            AnalyticsEvent.Builder().asName(analyticsPrefix + "curated_bundle_toggle_product").build()
                        )
                        handler.handle(
                            Action.UpdateBundleSelection(
                                payload.visibleCuratedBundleDrawer, selectedItems
                            )
                        )
                    },
                    onAddToCart = { selectionItems ->
                        isLoading = true
                        AnalyticsUtil.getInstance().logOptimizelyEvent(
                            AnalyticsEvent.Builder().asName(analyticsPrefix + "curated_bundle_add_to_cart").build()
                        )
                        (activity as? BaseActivity)?.let { baseActivity ->
                            val drawer = bundle.bundledProducts.mapIndexed { index, item ->
                                item.takeIf {
                                    // selectionItems holds bundle positions, not product ids. For
                                    // three products with selection {0, 2}, the first and third
                                    // products are kept.
                                    selectionItems.contains(
                                        index
                                    )
                                }?.let {
                                    // Each kept product is added once, with its one-based
                                    // position; the {0, 2} example gives two items with positions
                                    // 1 and 3.
                                    AddToCartSingleItem(
                                        productId = it.productId,
                                        quantity = 1,
                                        imageUrl = it.productImageUrl,
                                        productName = it.productDisplayName,
                                        position = (index + 1).toLong(),
                                        mainCategory = it.brandName,
                                    )
                                }
                            }.filterNotNull()
                            // The local loading flag is set true when add-to-cart starts and is
                            // cleared only in the onBackPressed callback, which also hides the
                            // bundle drawer.
                            AddToCartHelper.addToCartLight(AddToCartListener.toIntermediaryPage(
                                baseActivity,
                                onBackPressed = {
                                    isLoading = false
                                    handler.handle(Action.HideBundleDrawer)
                                }),
                                AddToCartItemsModel(drawer),
                                Module.ProductDetailsPage,
                                null,
                                false,
                                collection = "plp curated bundle"
                            )
                        }
                    }, onDismiss = {
                        AnalyticsUtil.getInstance().logOptimizelyEvent(
                            AnalyticsEvent.Builder().asName(analyticsPrefix + "curated_bundle_close_drawer").build()
                        )
                        handler.handle(Action.HideBundleDrawer)
                    })
            }
        }
    }
}
