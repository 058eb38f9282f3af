/*
 * Shows a horizontal carousel of similar items on the product detail page, but only when a PDP
 * context store is present, product detail has loaded and the similar-items list is non-empty.
 * Page state is read from the store's state flow, while per-product add-to-cart progress comes
 * from a ProductCarouselViewModel. Card taps go back to the store as interaction intents, and
 * add-to-cart requests go through the view model. A local visibility flag is set by a viewport
 * check during layout and drives impression tracking in a LaunchedEffect.
 */
package com.melvovan.mobile.product.pdp.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel

import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.product.ProductCardV5
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.optimizely.isKSASplitEnabled
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.ext.trackSimilarItemCardImpression
import com.melvovan.mobile.product.pdp.compose.model.PdpInteractionIntent
import com.melvovan.mobile.product.pdp.helper.VisibilityTracker
import com.melvovan.mobile.product.pdp.helper.isOOS
import com.melvovan.mobile.product.pdp.helper.unbuyableCategory
import com.melvovan.mobile.product.qna.findActivity
import com.melvovan.mobile.product.storelanding.checkVisibility

/**
 * Used as the location suffix for add-to-cart and may be prefixed by a stock state, giving for
 * example "customer visible pdp similar items".
 */
const val SIMILAR_ITEM_MODULE_NAME = "pdp similar items"

@Composable
fun SimilarItemsLayout(
    modifier: Modifier = Modifier,
    showDivider: Boolean = false,
    onVisibilityChanged: () -> Unit = {}
) {
    // With no store nothing is drawn, and this return runs before any remember or viewModel call.
    val pdpContext = LocalPdpContextStore.current ?: return
    val state by pdpContext.state.collectAsStateWithLifecycle()

    // Because of this return, the visibility flag and the view model are only created once detail
    // has loaded.
    if (!state.isProductDetailLoaded) return

    val similarItems = state.similarItems.orEmpty()
    // Starts false whenever the composable enters composition and is not keyed to the product.
    var isVisible by remember { mutableStateOf(false) }
    val vm: ProductCarouselViewModel = viewModel()

    if(similarItems.isNotEmpty()) {
        VisibilityTracker(version = state.version, onVisible = onVisibilityChanged) {
            // onGloballyPositioned runs on every layout pass, so the guard limits checkVisibility
            // calls to the period before the section is first reported visible.
            Column(modifier = modifier.onGloballyPositioned { layoutCoordinates ->
                if(!isVisible) {
                    checkVisibility(layoutCoordinates) {
                        isVisible = it
                    }
                }
            }, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start )
            {
                // Only the divider is optional; the title and carousel always render while items
                // exist.
                if (showDivider) {
                    HorizontalDivider(
                        modifier = Modifier.padding(horizontal = ICLTokens.dimensions.spacingMd),
                        color = iclColors.secondaryGray,
                    )
                }
                ICLText(
                    text = stringResource(R.string.ids_lbl_similar_items_to_consider),
                    modifier = Modifier.padding(all = ICLTokens.dimensions.spacingMd),
                    color = ICLTokens.colors.colorTextPrimary,
                    fontSize = fontSize.titleMd,
                    fontWeight = FontWeight.Bold
                )

                val context = LocalContext.current
                val activity = context.findActivity() as? FragmentActivity
                val viewState by vm.viewStateFlow.collectAsStateWithLifecycle()

                LazyRow(
                    contentPadding = PaddingValues(horizontal = ICLTokens.dimensions.spacingMd),
                    horizontalArrangement = Arrangement.spacedBy(ICLTokens.dimensions.spacingMd)
                ) {
                    // Keys are list positions, so item state follows the index rather than the
                    // product when the list changes.
                    itemsIndexed(similarItems, key = { index, _ -> index }) { index, item ->
                        val displayData = item.copy(shippingTag = item.shippingTag.takeIf { isKSASplitEnabled(MelvoVanAccountManager.getCountryCode()) })
                        // A null productId is looked up under the empty-string key, and a missing
                        // entry is treated as not adding.
                        val isAddingToCart = viewState.addingToCart[item.productId ?: ""] ?: false

                        ProductCardV5(
                            product = displayData,
                            onClick = {
                                if (item.productId != null) {
                                    // The reported position is 1-based, so the first card sends 1;
                                    // cards without a productId send no intent.
                                    pdpContext?.dispatchEvent(
                                        PdpInteractionIntent.ClickItemSimilarItem(
                                            item,
                                            index + 1
                                        )
                                    )
                                }
                            },
                            onAddClick = {
                                activity ?: return@ProductCardV5
                                val msp = state.product
                                val msState = when {
                                    // If the product is customer visible the state is "customer
                                    // visible"; otherwise it is the unbuyable category of the
                                    // out-of-stock type, or empty when that is null. With an empty
                                    // state the source is just "pdp similar items".
                                    msp?.customerVisible == true -> "customer visible"
                                    else -> state.outOfStock?.type?.unbuyableCategory().orEmpty()
                                }
                                val source = (if (msState.isNotNullOrBlank()) "$msState " else "") + SIMILAR_ITEM_MODULE_NAME
                                vm.addToCart(activity, item, item.productImageUrl, index = (index + 1).toLong(), location = source)
                            },
                            isAddingToCart = isAddingToCart,
                        )
                    }
                }
            }

            // Tracking product card shown in viewport
            LaunchedEffect(key1 = isVisible) {
                // The effect restarts whenever isVisible changes, but it only tracks when the flag
                // is true.
                if (isVisible && similarItems.isNotEmpty()) {
                    state.product?.let {
                        // The discontinued event fires for customer-visible or discontinued
                        // products, using the event name exactly as written.
                        if(it.customerVisible == true || it.isDiscontinued == true) {
                            trackSimilarItemCardImpression("discoutined_pdp")
                        }
                        // This check is independent of the one above, so a product that matches
                        // both sends two impression events.
                        if(it.isOOS) {
                            trackSimilarItemCardImpression("oos_pdp")
                        }
                    }
                }
            }
        }
    }
}
