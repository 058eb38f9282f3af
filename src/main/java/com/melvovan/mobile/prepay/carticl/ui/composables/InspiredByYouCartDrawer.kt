/*
 * Shows a draggable bottom sheet of recommended products related to the cart. The drawer
 * composable starts a one-time load through InspireByYourCartViewModel. It then shows a skeleton,
 * an empty view, or a paged product list with a view-cart button, depending on the view model's
 * loading flag and product list. The title close button and the view-cart button both go through
 * rememberExecuteHide, while a drag dismissal calls hide directly; either way the drawer is
 * cleared by dispatching a null drawer intent to CartComponents.effects. Each row opens product
 * detail on tap and sends add, plus or minus actions back to the same view model, showing a
 * per-product loading state read from GlobalLoadingState.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.melvovan.android.compose.ui.bottomsheet.DraggableBottomSheet
import com.melvovan.android.compose.ui.bottomsheet.rememberBottomSheetDraggableState
import com.melvovan.android.compose.ui.bottomsheet.rememberExecuteHide
import com.melvovan.android.compose.ui.button.v2.ButtonPaddings
import com.melvovan.android.compose.ui.button.v3.ICLTextButton
import com.melvovan.android.compose.ui.common.PaginationLazyColumn
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.modal.BottomDrawerTitleLayout
import com.melvovan.android.compose.ui.product.v2.ProductCard
import com.melvovan.android.compose.ui.singleClickable
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.design.theme.MelvovanTheme
import com.melvovan.mobile.commons.utils.UrlUtils
import com.melvovan.mobile.commons.utils.cart.AddToCartRequestBody
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.di.CartComponents
import com.melvovan.mobile.prepay.carticl.domain.CartAddToButton
import com.melvovan.mobile.prepay.carticl.domain.CartChangeQuantityButton
import com.melvovan.mobile.prepay.carticl.domain.CartUtils
import com.melvovan.mobile.prepay.carticl.domain.InspireByYourCartViewModel
import com.melvovan.mobile.prepay.carticl.domain.asFreeShippingAddOnItemBundle2
import com.melvovan.mobile.prepay.carticl.model.CartEffectsIntent
import com.melvovan.mobile.prepay.carticl.model.GlobalLoadingState
import com.melvovan.mobile.prepay.carticl.model.RecProduct
import com.melvovan.mobile.prepay.compose.theme.CartComposeTheme

@Composable
internal fun InspiredByYouCartDrawer(
    title: String,
    location: String = "inspired by your cart",
) {
    // viewModel() scopes the instance to the current ViewModelStoreOwner, so the same view model
    // and its products are kept across recompositions.
    val viewModel: InspireByYourCartViewModel = viewModel()
    // Keyed on Unit, so this runs once each time the drawer enters composition; location is
    // assigned before getInspiredProducts is started, so the value is in place when the fetch
    // begins.
    LaunchedEffect(Unit) {
        viewModel.location = location
        viewModel.getInspiredProducts()
    }
    val bottomSheetState = rememberBottomSheetDraggableState()
    // Clears the drawer by dispatching a null drawer value; drag dismissal calls this directly,
    // while the close and view-cart buttons reach it through hideAction.
    fun hide() {
        CartComponents.effects.dispatch(CartEffectsIntent.SetInspiredByYourCartDrawer(null))
    }
    // Pairs the sheet state with hide, so the title close button and the view-cart button share
    // one closing path instead of calling hide themselves.
    val hideAction = rememberExecuteHide(bottomSheetState, ::hide)
    DraggableBottomSheet(
        dragState = bottomSheetState,
        titleContent = {
            BottomDrawerTitleLayout(
                title = title,
                onCloseClick = { hideAction() },
            )
        },
        onDismiss = ::hide,
    ) {
        CartComposeTheme {
            val list = viewModel.products
            when {
                // Loading takes priority over list contents: while isLoading holds true the
                // skeleton shows even if an earlier list exists, and a null isLoading counts as
                // not loading.
                viewModel.isLoading?.value == true -> {
                    ProductListSkeleton(
                        modifier = Modifier.fillMaxWidth(),
                        values = PaddingValues(
                            start = MelvovanTheme.measures.spacingLg,
                            top = MelvovanTheme.measures.spacingSm,
                            end = MelvovanTheme.measures.spacingLg,
                        )
                    )
                }

                // A null list and an empty list both lead to the empty state.
                list.isNullOrEmpty() -> {
                    Column(modifier = Modifier.fillMaxSize()) {
                        ProductListEmptyForRec()
                    }
                }

                else -> {
                    Column {
                        // weight(1f) gives the list whatever height is left after the view-cart
                        // button, so the button stays at the bottom of the column.
                        InspiredByYourCartList(
                            modifier = Modifier.weight(1f),
                            viewModel,
                            list.orEmpty(),
                            location,
                        )
                        // The click only runs hideAction, the same path as the title close button.
                        ICLTextButton(
                            onClick = { hideAction() },
                            modifier = Modifier
                                .background(color = ICLTokens.colors.colorBgWhite)
                                .fillMaxWidth()
                                .padding(horizontal = 20.dp, vertical = 20.dp)
                                .heightIn(min = 48.dp),
                            contentPadding = ButtonPaddings.none,
                            text = stringResource(R.string.ids_lnk_view_cart),
                            testId = melvovanId("view_cart")
                        )
                    }
                }
            }
        }
    }
}

@Composable
private fun InspiredByYourCartList(
    modifier: Modifier,
    viewModel: InspireByYourCartViewModel,
    list: List<RecProduct>,
    location: String
) {
    val listState = rememberLazyListState()
    // Scroll back to the top whenever the product list changes
    LaunchedEffect(key1 = list) {
        // scrollToItem jumps without animation; index 0 always exists here because this list is
        // only composed in the branch where the list is non-empty.
        listState.scrollToItem(0)
    }
    val context = LocalContext.current
    PaginationLazyColumn(
        state = listState,
        modifier = modifier,
        contentPadding = PaddingValues(horizontal = 20.dp)
    ) {
        itemsIndexed(
            items = list
        ) {productIndex, product ->
            val productIsLoading by remember(product.id.toString()) {
                derivedStateOf { GlobalLoadingState.productLoadingStateMap[product.id.toString()] == true }
            }
            Column {
                ProductCard(
                    modifier = Modifier
                        .fillMaxWidth()
                        .singleClickable {
                            // Positions are 1-based: the row at index 0 is sent as 1 both to the
                            // bundle and to the request body's index. If the bundle conversion
                            // returns null, an empty Bundle is passed instead, and the request
                            // body always carries qty 1.
                            CartUtils.goToProductDetailWithCurated(
                                context,
                                location,
                                product.asFreeShippingAddOnItemBundle2(
                                    productIndex.plus(1),
                                    location
                                ) ?: Bundle(),
                                AddToCartRequestBody.Product(
                                    pid = product.id.toString(),
                                    qty = 1,
                                    index = productIndex.plus(1).toLong()
                                ),
                                product.curated,
                                product.trackingPrice
                            )
                        },
                    imageUrl = UrlUtils.convertImageUrl(product.partNumber, product.primaryImageIndex.toString()) ?: "",
                    ratingScore = if ((product.rating?.toInt() ?: 0) > 0) {product.rating.toString()} else null,
                    reviewCount = if ((product.ratingCount ?: 0) > 0) {product.ratingCount.toString()} else null,
                    flagType = product.discountType?.toIntOrNull(),
                    brandName = product.brandName,
                    name = product.name,
                    price = product.discountedPrice,
                    originalPrice = product.listPrice,
                    actionContent = {
                        if (product.quantityInCart > 0) {
                            // Shown once quantityInCart is above zero; canIncrease comes from
                            // plusEnabled, and a null id reaches minus and plus as an empty
                            // string.
                            CartChangeQuantityButton(
                                quantity = product.quantityInCart.toString(),
                                modifier = Modifier.padding(top = 8.dp),
                                isLoading = productIsLoading,
                                canIncrease = product.plusEnabled,
                                onMinus = {
                                    viewModel.minus(product.id ?: "")
                                },
                                onPlus = {
                                    viewModel.plus(product.id ?: "")
                                }
                            )
                        } else {
                            // Shown when quantityInCart is zero or less; both button kinds use
                            // productIsLoading, so a pending change for this id shows as loading
                            // in either state.
                            CartAddToButton(
                                modifier = Modifier.padding(top = 8.dp),
                                onAddToCart = {
                                    viewModel.addToCart(product.id ?: "")
                                },
                                isLoading = productIsLoading
                            )
                        }
                    }
                )
                // The last row ends with a 12dp vertical spacer instead of a divider; for example,
                // with three items, rows 0 and 1 get dividers and row 2 gets the spacer.
                if (productIndex == list.lastIndex) {
                    Spacer(modifier = Modifier.padding(vertical = 12.dp))
                } else {
                    CartDivider(modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 12.dp))
                }
            }
        }
    }
}
