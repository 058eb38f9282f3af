/*
 * Shows a draggable bottom sheet that tracks progress toward free shipping and offers recommended
 * products filtered by price-range chips. FreeShippingAddOnDrawer seeds the view model's progress
 * state from the cart's uiState, waits 300 ms, then asks the view model to fetch data for the
 * given price ranges. It reads progress, ranges, selected index and products back from the view
 * model and hands them to FreeShippingAddOnContent, which draws the progress header, the chip row
 * and a loading, error or product-list body. Each product row is drawn by AddOnProductItem, which
 * forwards add, plus and minus taps to the same view model. Closing the sheet dispatches
 * SetShowFreeShippingAddonDrawer(null) to the cart effects, and leaving composition resets the
 * view model.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import com.melvovan.android.compose.ui.product.v2.ProductCard
import com.melvovan.mobile.commons.utils.UrlUtils
import com.melvovan.mobile.commons.utils.cart.AddToCartRequestBody
import com.melvovan.mobile.prepay.carticl.domain.CartAddToButton
import com.melvovan.mobile.prepay.carticl.domain.CartChangeQuantityButton
import com.melvovan.mobile.prepay.carticl.domain.CartUtils
import com.melvovan.mobile.prepay.carticl.domain.asFreeShippingAddOnItemBundle2
import com.melvovan.mobile.prepay.carticl.model.GlobalLoadingState
import com.melvovan.mobile.prepay.carticl.model.RecProduct
import android.app.Activity
import android.os.Bundle
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.melvovan.android.compose.ui.bottomsheet.DraggableBottomSheet
import com.melvovan.android.compose.ui.bottomsheet.consumeTouchEvents
import com.melvovan.android.compose.ui.bottomsheet.rememberBottomSheetDraggableState
import com.melvovan.android.compose.ui.bottomsheet.rememberExecuteHide
import com.melvovan.android.compose.ui.button.v2.ButtonPaddings
import com.melvovan.android.compose.ui.button.v3.ICLTextButton
import com.melvovan.android.compose.ui.common.ICLSelectableChips
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.common.AnnotatedHtmlText
import com.melvovan.android.compose.ui.common.PaginationLazyColumn
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.topRoundedCorners16
import com.melvovan.android.compose.ui.theme.roundedCorners4
import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.singleClickable
import com.melvovan.design.theme.MelvovanTheme
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.api.response.DataState
import com.melvovan.mobile.prepay.api.response.FreeShippingPriceRanges
import com.melvovan.mobile.prepay.carticl.di.CartComponents
import com.melvovan.mobile.prepay.carticl.di.uiState
import com.melvovan.mobile.prepay.carticl.domain.FreeShippingAddOnViewModel
import com.melvovan.mobile.prepay.carticl.domain.FreeShippingProgressState
import com.melvovan.mobile.prepay.carticl.domain.toFreeShippingProgressState
import com.melvovan.mobile.prepay.carticl.model.CartEffectsIntent
import com.melvovan.mobile.prepay.carticl.model.RecommendationType
import com.melvovan.mobile.prepay.compose.common.CartProgressBar
import com.melvovan.mobile.prepay.compose.theme.CartComposeTheme
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds

/**
 * Entry point of the drawer; priceRanges is used only for the first fetch, because the launching
 * effect is keyed on Unit and does not rerun when a different list is passed later.
 */
@Composable
fun FreeShippingAddOnDrawer(
    priceRanges: List<FreeShippingPriceRanges.PriceRange> = emptyList()
) {
    // viewModel() returns the instance held by the enclosing ViewModelStoreOwner, so the same view
    // model survives recompositions and may outlive this composable.
    val viewModel: FreeShippingAddOnViewModel = viewModel()

    // Runs once when the drawer enters composition: the progress state is set before the 300 ms
    // wait and the fetch, so the header can show progress while products load.
    LaunchedEffect(Unit) {
        viewModel.progressState = uiState.toFreeShippingProgressState()
        delay(300.milliseconds)
        viewModel.fetchData(priceRanges)
    }
    // Because the view model can outlive the drawer, its state is cleared through reset() whenever
    // the drawer leaves composition.
    DisposableEffect(Unit) {
        onDispose {
            viewModel.reset()
        }
    }

    val activity = LocalActivity.current
    val listState = rememberLazyListState()
    val progressState = viewModel.progressState
    // With no progress state the ratio falls back to 0, so the unlock message and an empty bar are
    // used; the ratio is a percentage and is divided by 100 for the bar.
    val ratio = progressState?.ratio ?: 0
    // At 100 or more the bold part is the free-shipping string; below that it is the remaining gap
    // text, or an empty string when the gap or the whole state is null.
    val bolderAmount = if (ratio >= 100) {
        stringResource(R.string.ids_cart_qualify_free_shipping_app_free)
    } else {
        progressState?.gap.orEmpty()
    }
    // The "{0}" placeholder is swapped for a bold HTML span that AnnotatedHtmlText renders; for
    // example, a ratio of 60 with gap text G gives the unlock message with "<b>G</b>" in place of
    // "{0}".
    val message = if (ratio >= 100) {
        stringResource(R.string.ids_cart_qualify_free_shipping_app)
            .replace("{0}", "<b>$bolderAmount</b>")
    } else {
        stringResource(R.string.ids_cart_unlock_free_shipping_msg)
            .replace("{0}", "<b>$bolderAmount</b>")
    }

    val priceRangeList = viewModel.priceRangeList
    val selectedIndex = viewModel.selectedIndex
    // Keyed on selectedIndex, so the chip row scrolls to the selected chip on first composition
    // and again each time the view model changes the selection, whether by a tap or otherwise.
    LaunchedEffect(selectedIndex) {
        listState.scrollToItem(selectedIndex)
    }

    // executeHide is built from the sheet's drag state and a callback that dispatches
    // SetShowFreeShippingAddonDrawer(null); both the close icon and the View cart button call it.
    val draggableState = rememberBottomSheetDraggableState()
    val executeHide = rememberExecuteHide(draggableState) {
        CartComponents.effects.dispatch(CartEffectsIntent.SetShowFreeShippingAddonDrawer(null))
    }

    // onDismiss dispatches the same intent directly, so every way of closing the sheet clears the
    // drawer flag in the cart effects.
    DraggableBottomSheet(
        dragState = draggableState,
        onDismiss = {
            CartComponents.effects.dispatch(CartEffectsIntent.SetShowFreeShippingAddonDrawer(null))
        },
        titleContent = {
            Row(
                modifier = Modifier
                    .consumeTouchEvents()
                    .fillMaxWidth()
                    .background(ICLTokens.colors.colorBgWhite, topRoundedCorners16)
                    .padding(
                        start = MelvovanTheme.measures.spacingLg,
                        top = MelvovanTheme.measures.spacingSm,
                        end = MelvovanTheme.measures.spacingLg - MelvovanTheme.measures.spacingXs,
                        bottom = MelvovanTheme.measures.spacing3xs
                    ),
                horizontalArrangement = Arrangement.spacedBy(MelvovanTheme.measures.spacing3xs),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) lets the title take the remaining width so the close icon keeps its
                // size while the title ellipsizes after two lines.
                AnnotatedHtmlText(
                    text = stringResource(R.string.ids_shop_by_price),
                    color = MelvovanTheme.colors.textPrimary,
                    style = MelvovanTheme.typography.titleH4,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    modifier = Modifier
                        .weight(1f)
                        .melvovanId("titleView")
                )
                // Modifier order matters here: size and clip set the tappable area first, and the
                // padding applied after singleClickable only shrinks the drawn icon inside that
                // area.
                Image(
                    painter = painterResource(com.melvovan.android.compose.R.drawable.ic_icl_close),
                    contentDescription = "close",
                    colorFilter = ColorFilter.tint(MelvovanTheme.colors.textPrimary),
                    modifier = Modifier
                        .size(MelvovanTheme.measures.spacing3xl)
                        .clip(roundedCorners4)
                        .singleClickable { executeHide() }
                        .padding(MelvovanTheme.measures.spacingXs)
                        .melvovanId("iv_close")
                )
            }
        },
        content = {
            CartComposeTheme {
                // All progress, list and selection values come from the view model through the
                // drawer, so this call is where the body receives its data.
                FreeShippingAddOnContent(
                    progressState = progressState,
                    message = message,
                    ratio = ratio,
                    listState = listState,
                    priceRangeList = priceRangeList,
                    selectedIndex = selectedIndex,
                    model = viewModel,
                    activity = activity,
                    onViewCart = executeHide
                )
            }
        }
    )
}


/**
 * Stateless body of the sheet apart from the view model it calls into; every value it draws is
 * passed in by FreeShippingAddOnDrawer.
 */
@Composable
private fun FreeShippingAddOnContent(
    progressState: FreeShippingProgressState?,
    message: String,
    ratio: Int,
    listState: LazyListState,
    priceRangeList: List<FreeShippingPriceRanges.PriceRange>?,
    selectedIndex: Int,
    model: FreeShippingAddOnViewModel,
    activity: Activity?,
    onViewCart: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The message and progress bar appear only when the progress state asks for the banner
        // recommendation type; a null progress state hides them.
        if (progressState?.showRecommendationType == RecommendationType.FreeShippingBanner.type) {
            AnnotatedHtmlText(
                text = message,
                style = ICLTokens.typography.bodySmall.copy(color = ICLTokens.colors.colorTextPrimary),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .fillMaxWidth()
                    .melvovanId("free_shipping_add_on_message")
            )
            // Progress is a lambda over the percentage, for example a ratio of 45 gives 0.45 of
            // the bar.
            CartProgressBar(
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .padding(top = MelvovanTheme.measures.spacingXs)
                    .fillMaxWidth()
                    .height(MelvovanTheme.measures.spacingXs)
                    .melvovanId("promo_progress_bar"),
                progress = { ratio / 100f }
            )
        }

        // A null range list shows no chips; a tap first updates the selection in the view model,
        // which then drives the scroll effect, and only after that logs the filter event.
        ICLSelectableChips(
            state = listState,
            contentPadding = PaddingValues(horizontal = 20.dp),
            modifier = Modifier.padding(top = 12.dp),
            chips = priceRangeList.orEmpty(),
            selectedIndex = selectedIndex,
            onItemClick = { index, item ->
                model.selectPriceRangeManually(index)
                AnalyticsUtil.getInstance().logEvent(
                    AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.APPLY_FILTER).withBundle(
                        Bundle().apply {
                            putString("filter_type", "price")
                            // The attribute prefers the range's displayOrder and falls back to the
                            // chip position, so a range with displayOrder 3 logs "3" while one
                            // without it at position 2 logs "2".
                            putString("filter_attribute", item.displayOrder?.toString() ?: index.toString())
                        }
                    ).build()
                )
            },
            chipName = { item -> item.concatLabel() }
        )

        CartDivider(
            modifier = Modifier
                .padding(top = MelvovanTheme.measures.spacingXs)
                .fillMaxWidth()
        )

        // The body follows the view model's general data state: skeleton while loading, a retry
        // view on error, and the product list on success.
        when (model.generalState) {
            is DataState.Loading -> {
                AddOnProductListSkeleton(
                    modifier = Modifier.fillMaxWidth(),
                    values = PaddingValues(
                        start = MelvovanTheme.measures.spacingLg,
                        top = MelvovanTheme.measures.spacingSm,
                        end = MelvovanTheme.measures.spacingLg
                    )
                )
            }
            is DataState.Error -> {
                // Retry calls fetchData() without arguments, unlike the first fetch in the drawer,
                // which passes priceRanges.
                ErrorIndicator(
                    onRefresh = { model.fetchData() }
                )
            }
            is DataState.Success -> {
                // weight(1f) makes the list fill the height left in the column, so the View cart
                // button below stays visible under it.
                PaginationLazyColumn(
                    modifier = Modifier.weight(1f),
                    contentPadding = PaddingValues(
                        start = 20.dp,
                        top = 12.dp,
                        end = 20.dp
                    )
                ) {
                    // With a null or empty product list this single hint item is the only row,
                    // since itemsIndexed below then adds nothing.
                    if (model.products.isNullOrEmpty()) {
                        item {
                            // Hint shown when there are no recommended products for the selected range
                            Row(
                                modifier = Modifier
                                    .padding(top = 4.dp)
                                    .border(1.dp, ICLTokens.colors.colorBorder, roundedCorners8)
                                    .background(ICLTokens.colors.colorBgGray, roundedCorners8)
                                    .padding(MelvovanTheme.measures.spacingXs),
                                horizontalArrangement = Arrangement.spacedBy(MelvovanTheme.measures.spacingXs)
                            ) {
                                Image(
                                    painter = painterResource(R.drawable.ic_lined_info_blue),
                                    contentDescription = "",
                                    modifier = Modifier.size(16.dp)
                                )
                                ICLText(
                                    text = stringResource(
                                        if (selectedIndex == 0) {
                                            R.string.ids_cart_free_shipping_no_recomm_all
                                        } else {
                                            R.string.ids_cart_free_shipping_no_recomm
                                        }
                                    ),
                                    modifier = Modifier.melvovanId("tv_no_items"),
                                    color = ICLTokens.colors.colorTextPrimary,
                                    style = ICLTokens.typography.bodyTiny
                                )
                            }
                        }
                    }
                    val products = model.products
                    // orEmpty() turns a null list into zero rows instead of failing; each row
                    // receives its zero-based index.
                    itemsIndexed(products.orEmpty()) { index, product ->
                        AddOnProductItem(
                            index = index,
                            product = product,
                            activity = activity,
                            viewModel = model
                        )
                    }
                }
                // The View cart button is shown only when there are products, and it closes the
                // sheet through executeHide rather than opening another screen.
                if (!model.products.isNullOrEmpty()) {
                    ICLTextButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(ICLTokens.colors.colorBgWhite)
                            .padding(horizontal = 20.dp, vertical = 20.dp)
                            .heightIn(min = 48.dp),
                        testId = melvovanId("view_cart"),
                        text = stringResource(R.string.ids_lnk_view_cart),
                        contentPadding = ButtonPaddings.none,
                        onClick = { onViewCart() }
                    )
                }
            }
            // The state getter gives null only when reading it failed: nothing is shown then.
            null -> {}
        }
    }
}

/**
 * One recommended product row: a card that opens the product detail, with the cart quantity
 * controls once the product is in the cart and the add button before that, then a divider (or
 * trailing space after the last row). Positions sent to tracking are one-based.
 */
@Composable
private fun AddOnProductItem(
    index: Int,
    product: RecProduct,
    activity: Activity?,
    viewModel: FreeShippingAddOnViewModel
) {
    // The same location string is passed to both the tracking bundle and the product-detail
    // navigation so that both report the same source.
    val location = "cart free shipping recommendation"
    // The remember is keyed on the product id string, and derivedStateOf reduces the shared
    // loading map to one boolean so the row recomposes only when that flag changes; a missing map
    // entry counts as not loading.
    val productIsLoading by remember(product.id.toString()) {
        derivedStateOf { GlobalLoadingState.productLoadingStateMap[product.id.toString()] == true }
    }
    Column {
        // The rating is shown only when its integer part is above zero, so 0.5 truncates to 0 and
        // is hidden, while 3.7 shows as "3.7"; a null or zero review count hides the count, and a
        // discount type that is not numeric yields no flag.
        ProductCard(
            modifier = Modifier
                .fillMaxWidth()
                .singleClickable {
                    // Tapping the card opens product detail with a one-based position, so row 0 is
                    // sent as 1 in both the bundle and the request body with a quantity of 1; if
                    // the bundle helper returns null, an empty Bundle is passed instead.
                    CartUtils.goToProductDetailWithCurated(
                        activity,
                        location,
                        product.asFreeShippingAddOnItemBundle2(index + 1, location) ?: Bundle(),
                        AddToCartRequestBody.Product(
                            pid = product.id.toString(),
                            qty = 1,
                            index = (index + 1).toLong()
                        ),
                        product.curated,
                        product.trackingPrice
                    )
                },
            imageUrl = UrlUtils.convertImageUrl(product.partNumber, product.primaryImageIndex.toString()) ?: "",
            ratingScore = if ((product.rating?.toInt() ?: 0) > 0) product.rating.toString() else null,
            reviewCount = if ((product.ratingCount ?: 0) > 0) product.ratingCount.toString() else null,
            flagType = product.discountType?.toIntOrNull(),
            brandName = product.brandName,
            name = product.name,
            price = product.discountedPrice,
            originalPrice = product.listPrice,
            actionContent = {
                if (product.quantityInCart > 0) {
                    // Shown once the product is in the cart; plus is enabled only when plusEnabled
                    // allows it, and a null product id is sent to the view model as an empty
                    // string.
                    CartChangeQuantityButton(
                        quantity = product.quantityInCart.toString(),
                        modifier = Modifier.padding(top = 8.dp),
                        isLoading = productIsLoading,
                        canIncrease = product.plusEnabled,
                        onMinus = { viewModel.minus(product.id ?: "") },
                        onPlus = { viewModel.plus(product.id ?: "") }
                    )
                } else {
                    // While the product's loading flag is set, both this button and the quantity
                    // control receive isLoading from the shared map.
                    CartAddToButton(
                        modifier = Modifier.padding(top = 8.dp),
                        onAddToCart = { viewModel.addToCart(product.id ?: "") },
                        isLoading = productIsLoading
                    )
                }
            }
        )
        // The last row gets spacing instead of a divider; when the product list is null, lastIndex
        // is null and never equals the index, so every row gets a divider.
        if (index == viewModel.products?.lastIndex) {
            Spacer(modifier = Modifier.padding(vertical = 12.dp))
        } else {
            CartDivider(modifier = Modifier.fillMaxWidth().padding(vertical = 12.dp))
        }
    }
}
