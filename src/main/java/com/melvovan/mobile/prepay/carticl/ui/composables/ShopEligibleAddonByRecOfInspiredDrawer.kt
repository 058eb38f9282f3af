/*
 * Shows a draggable bottom sheet of add-on products from ShopEligibleAddonViewModel, headed by an
 * optional promo message and progress bar. On entering composition the drawer schedules a delayed
 * data load, and it notifies the view model when it leaves. The view model's generalState picks
 * the body: a skeleton while loading, the product list on success, or an error view whose retry
 * reloads. Each row opens product detail on tap and sends add, plus and minus actions back to the
 * view model by product id, with per-row loading read from GlobalLoadingState. Both callbacks are
 * also wrapped through the drag state's rememberExecuteHide, for the View cart button and the
 * auto-dismiss toast.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.melvovan.android.compose.ui.bottomsheet.DraggableBottomSheet
import com.melvovan.android.compose.ui.bottomsheet.rememberBottomSheetDraggableState
import com.melvovan.android.compose.ui.bottomsheet.rememberExecuteHide
import com.melvovan.android.compose.ui.button.v2.ButtonPaddings
import com.melvovan.android.compose.ui.button.v3.ICLTextButton
import com.melvovan.android.compose.ui.common.AnnotatedHtmlText
import com.melvovan.android.compose.ui.common.PaginationLazyColumn
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.product.v2.ProductCard
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.singleClickable
import com.melvovan.design.theme.MelvovanTheme
import com.melvovan.mobile.commons.utils.UrlUtils
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.api.response.DataState
import com.melvovan.mobile.prepay.carticl.domain.CartAddToButton
import com.melvovan.mobile.prepay.carticl.domain.CartChangeQuantityButton
import com.melvovan.mobile.prepay.carticl.domain.CartTrackingUtils
import com.melvovan.mobile.prepay.carticl.domain.asFreeShippingAddOnItemBundle2
import com.melvovan.mobile.prepay.carticl.domain.CartUtils
import com.melvovan.mobile.prepay.carticl.domain.ShopEligibleAddonViewModel
import com.melvovan.mobile.prepay.carticl.model.GlobalLoadingState
import com.melvovan.mobile.prepay.compose.common.CartProgressBar
import com.melvovan.mobile.prepay.compose.theme.CartComposeTheme
import com.melvovan.mobile.commons.utils.cart.AddToCartRequestBody
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.milliseconds

/**
 * onDismiss reaches the sheet's own dismiss handler unwrapped, and it reaches the View cart button
 * through onDismiss2. onDiscountAppliedToast is only ever invoked from the autoDismissWithToast
 * effect.
 */
@Composable
internal fun ShopEligibleAddonByRecOfInspiredDrawer(
    onDismiss: () -> Unit,
    onDiscountAppliedToast: () -> Unit,
) {
    // viewModel() returns the instance held by the nearest ViewModelStoreOwner, so recompositions
    // reuse the same object for both state reads and user actions.
    val viewModel = viewModel<ShopEligibleAddonViewModel>()
    // Read once per composition and matched in the when block below to choose which body is drawn.
    val generalState = viewModel.generalState
    val sheetDraggableState = rememberBottomSheetDraggableState()
    // Only the View cart button uses this wrapped form; the sheet's onDismiss lambda calls the raw
    // callback.
    val onDismiss2 = sheetDraggableState.rememberExecuteHide(onDismiss)
    val showShopEligibleToast =  sheetDraggableState.rememberExecuteHide(onDiscountAppliedToast)
    val coroutineScope = rememberCoroutineScope()

    // Keyed on the flag, so the effect restarts whenever the value changes; it acts only when the
    // new value is true, and a change back to false does nothing.
    LaunchedEffect(viewModel.autoDismissWithToast) {
        if (viewModel.autoDismissWithToast) showShopEligibleToast.invoke()
    }

    // The Unit key runs this setup once per entry into composition. The load is launched in the
    // composable's remembered scope, which is cancelled when the drawer leaves composition, so
    // closing it within 300 ms means loadData is never called.
    DisposableEffect(Unit) {
        coroutineScope.launch {
            delay(300.milliseconds)
            viewModel.loadData()
        }
        onDispose {
            viewModel.onDispose()
        }
    }

    // Keyed on the value it returns, so this simply yields viewModel.progressState and is
    // recomputed whenever that value stops being equal to the previous one.
    val progressState = remember(viewModel.progressState) {
        viewModel.progressState
    }

    DraggableBottomSheet(title = stringResource(R.string.ids_shop_eligible_items),
        dragState = sheetDraggableState, onDismiss = { onDismiss() }) {
        CartComposeTheme {
            // The message and the ratio are optional independently; a null progressState or a null
            // field skips that element while the divider still shows.
            progressState?.message?.let {
                AnnotatedHtmlText(
                    text = it,
                    modifier = Modifier
                        .padding(horizontal = 20.dp)
                        .fillMaxWidth()
                        .melvovanId("promo_progress_message"),
                    style = ICLTokens.typography.bodySmall.copy(color = ICLTokens.colors.colorTextPrimary),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }

            // The ratio is treated as a percentage and scaled to 0..1, e.g. 45 becomes 0.45; the
            // bar reads it through a lambda.
            progressState?.ratio?.let {
                CartProgressBar(
                    progress = { it.div(100f) },
                    modifier = Modifier
                        .padding(horizontal = 20.dp)
                        .padding(top = MelvovanTheme.measures.spacingXs, bottom = MelvovanTheme.measures.spacingSm)
                        .fillMaxWidth()
                        .melvovanId("promo_progress_bar")
                )
            }

            CartDivider(
                modifier = Modifier.fillMaxWidth()
            )

            // Any state other than Loading or Success falls through to the error view.
            when (generalState) {
                is DataState.Loading -> {
                    AddOnProductListSkeleton(
                        modifier = Modifier.fillMaxWidth(),
                        values = PaddingValues(
                            start = MelvovanTheme.measures.spacingLg,
                            end = MelvovanTheme.measures.spacingLg,
                            top = MelvovanTheme.measures.spacingSm,
                            bottom = 0.dp
                        )
                    )
                }

                is DataState.Success -> {
                    Column(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // weight(1f) lets the list take the height left after the View cart
                        // button, so the button stays below the list instead of scrolling with it.
                        PaginationLazyColumn(
                            modifier = Modifier.weight(1f),
                            contentPadding = PaddingValues(
                                start = MelvovanTheme.measures.spacingLg,
                                end = MelvovanTheme.measures.spacingLg,
                                top = MelvovanTheme.measures.spacingSm,
                                bottom = 0.dp
                            )
                        ) {
                            // index is zero-based, while the tracking bundle and request body get
                            // index + 1, so the first product is reported as position 1.
                            itemsIndexed(viewModel.products) { index, product ->
                                val isLoading =
                                    remember(
                                        product.id.toString(),
                                    ) {
                                        // Remembered per product id, so a row recomposes only when
                                        // its own map entry changes; a missing entry counts as not
                                        // loading.
                                        derivedStateOf {
                                            GlobalLoadingState.productLoadingStateMap[product.id.toString()] == true
                                        }
                                    }
                                // Missing rating values default to zero so the takeIf checks below
                                // hide the score and the review count when they are absent or
                                // zero.
                                val rating = product.ratingCount ?: 0
                                val average = product.rating ?: 0.0

                                val activity = LocalActivity.current
                                Column(
                                    verticalArrangement = Arrangement.Top,
                                    horizontalAlignment = Alignment.Start
                                ) {
                                    // A tap logs the selection event first, then opens product
                                    // detail with a one-unit add-to-cart body carrying the 1-based
                                    // position and the list price.
                                    Modifier.fillMaxWidth().singleClickable {
                                        CartTrackingUtils.selectShopEligibleAddonProduct()
                                        CartUtils.goToProductDetailWithCurated(
                                            context = activity,
                                            locationDetail = "cart shop eligible items",
                                            bundle = product.asFreeShippingAddOnItemBundle2(
                                                index = index + 1,
                                                locationDetail = "cart shop eligible items"
                                            ),
                                            productBody = AddToCartRequestBody.Product(
                                                pid = product.id.toString(),
                                                qty = 1,
                                                index = (index + 1L),
                                                price = product.listPrice
                                            ),
                                            price = product.listPriceAmount
                                        )
                                    }.let { modifier ->
                                        ProductCard(modifier = modifier,
                                            imageUrl = UrlUtils.convertImageUrl(product.partNumber,product.primaryImageIndex.toString()) ?:"",
                                            ratingScore = product.rating.takeIf { average > 0 }?.toString(),
                                            reviewCount = product.ratingCount.takeIf { rating > 0 }?.toString(),
                                            brandName = product.brandName,
                                            name = product.name,
                                            price = product.discountedPrice,
                                            originalPrice = product.listPrice,
                                            flagType = product.discountType?.toIntOrNull(),
                                            actionContent = {
                                                if (product.quantityInCart > 0) {
                                                    // Products already in the cart show a quantity
                                                    // stepper, where plus is limited by plusEnabled; the
                                                    // others show an add button. Both disable through
                                                    // the same per-row loading flag and pass an empty id
                                                    // when product.id is null.
                                                    CartChangeQuantityButton(
                                                        quantity = product.quantityInCart.toString(),
                                                        modifier = Modifier.padding(top = MelvovanTheme.measures.spacingXs),
                                                        canIncrease = product.plusEnabled,
                                                        isLoading = isLoading.value,
                                                        onPlus = {
                                                            viewModel.plus(
                                                                product.id ?: ""
                                                            )
                                                        },
                                                        onMinus = {
                                                            viewModel.minus(
                                                                product.id ?: ""
                                                            )
                                                        },
                                                    )
                                                } else {
                                                    CartAddToButton(
                                                        onAddToCart = {
                                                            viewModel.addToCart(
                                                                product.id ?: ""
                                                            )
                                                        },
                                                        modifier = Modifier.padding(top = MelvovanTheme.measures.spacingXs),
                                                        isLoading = isLoading.value,
                                                    )
                                                }
                                            })
                                    }

                                    // Only the last row gets a spacer instead of a divider, so no
                                    // divider is drawn under the final product.
                                    if (index == viewModel.products.lastIndex) {
                                        Spacer(modifier = Modifier.padding(vertical = 12.dp))
                                    } else {
                                        CartDivider(
                                            modifier = Modifier
                                                .fillMaxWidth()
                                                .padding(vertical = 12.dp)
                                        )
                                    }
                                }
                            }
                        }
                        // The View cart button is shown only when the list has products, so an
                        // empty success state shows neither rows nor button.
                        if (viewModel.products.isNotEmpty()) {
                            ICLTextButton(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .background(color = ICLTokens.colors.colorBgWhite)
                                    .padding(horizontal = 20.dp, vertical = 20.dp)
                                    .heightIn(min = 48.dp),
                                onClick = onDismiss2,
                                text = stringResource(R.string.ids_lnk_view_cart),
                                contentPadding = ButtonPaddings.none,
                                testId = melvovanId("view_cart")
                            )
                        }
                    }
                }

                else -> {
                    // The retry calls loadData directly, without the 300 ms delay used on the
                    // first load.
                    ErrorIndicator(
                        onRefresh = {
                            viewModel.loadData()
                        }
                    )
                }
            }
        }
    }
}
