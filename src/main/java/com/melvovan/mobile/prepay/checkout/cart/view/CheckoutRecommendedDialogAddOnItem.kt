/*
 * Draws one recommended product row: a price column that takes the spare width and a 40dp cart
 * button whose form depends on the product's entry in the dialog's addedMap. Tapping the active
 * button sets the entry to 1, logs an analytics event and starts CartUtils.addToCart, whose
 * callback then sets 2 or removes the entry. Entry 1 shows a forced-loading button with a flipping
 * leaf, entry 2 a done icon, and anything else the active add button. The page argument is the
 * zero-based pager page and is reported to tracking as a one-based index.
 */
package com.melvovan.mobile.prepay.checkout.cart.view

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.button.v3.ButtonColors
import com.melvovan.android.compose.ui.button.v3.ICLButtonColors
import com.melvovan.android.compose.ui.button.v3.ICLIconButton
import com.melvovan.android.compose.ui.product.VerticalPrice
import com.melvovan.android.compose.ui.state.ICLState
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.api.response.Product
import com.melvovan.mobile.prepay.carticl.CartUtils
import com.melvovan.mobile.prepay.carticl.ksa.actions.CartEvents

@Composable
internal fun CheckoutRecommendedDialog.addOnItem(state: ICLState, product: Product, page: Int) {
    Row(
        modifier = Modifier
            .padding(top = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // seePriceInCart is true only when discountDisplayType equals 2, so a null display type
        // counts as false.
        VerticalPrice(
            modifier = Modifier
                .weight(1f),
            state = state,
            discountType = product.discountType,
            saveInCart = product.isInCartDiscount,
            seePriceInCart = product.discountDisplayType != null && product.discountDisplayType == 2,
            listPrice = product.listPrice,
            discountPrice = product.discountPrice,
            discountPercentage = product.percentage,
            saveInCartMessage = product.discountMessage,
        )
        // 1 = adding to cart, 2 = added
        val added = addedMap[product.productId.toString()]
        // An absent entry reads as null and, like any value other than 1 or 2, falls into this
        // branch, so a product starts with the active add button.
        if (added != 1 && added != 2) {
            val filledAtcColors = ICLButtonColors.filledAtcColors
            // The click lambda is remembered against the dialog, product and page, so it is
            // rebuilt only when one of them changes and always captures the current product and
            // page.
            val onAdd = remember(this, product, page) {
                {
                    // The entry becomes 1 before the cart call starts, so the row reads as adding
                    // while the request is in flight. Map keys come from productId.toString(), so
                    // a null id is keyed as "null".
                    addedMap[product.productId.toString()] = 1
                    AnalyticsUtil.getInstance().logOptimizelyEvent(
                        AnalyticsEvent.Builder()
                            .asName("cart_new_add_on_add_to_cart")
                            .build(),
                    )
                    // The cart call sends productId or an empty string when it is null. Its
                    // tracking index is page + 1, so the first page (page 0) is reported as 1.
                    CartUtils.addToCart(
                        product.productId?.toString().orEmpty(),
                        "Cart",
                        CartEvents.CartEventCallback { _, result ->
                            if (result != null) {
                                // Only a non-null result moves the entry to 2. A null result
                                // clears the entry, so the add button shows again.
                                addedMap[product.productId.toString()] = 2
                            } else {
                                addedMap.remove(product.productId.toString())
                            }
                        },
                        CartEvents.CartAddToCartTrackingEvent(
                            pid = product.productId?.toString().orEmpty(),
                            locationDetail = "Last minute bargain finds",
                            index = page + 1,
                        ),
                    )
                }
            }
            // Here the spinner follows only the screen-level ICLState.LOADING, not the map entry.
            ICLIconButton(
                modifier = Modifier
                    .padding(start = 8.dp)
                    .size(40.dp),
                res = painterResource(id = R.drawable.ic_component_cart),
                testId = "iCLAddToCartButton",
                isLoading = state == ICLState.LOADING,
                colors = filledAtcColors,
                onClick = onAdd,
            )
        } else {
            // Entry 2 shows the done icon on white-border colors, and no onClick is passed to this
            // button.
            if (added == 2) {
                ICLIconButton(
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .size(40.dp),
                    res = painterResource(id = R.drawable.done_vector_checkout),
                    testId = "iCLAddToCartButton",
                    colors = ButtonColors(
                        containerColor = ICLTokens.colors.buttonColorBorderWhite,
                        contentColor = ICLTokens.colors.colorTextPrimary,
                    ),
                )
            } else {
                // Entry 1 forces isLoading, so loadingContent replaces the normal icon until the
                // entry changes.
                val filledAtcColors = ICLButtonColors.filledAtcColors
                ICLIconButton(
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .size(40.dp),
                    res = painterResource(id = R.drawable.ic_leaf_solid),
                    testId = "iCLAddToCartButton",
                    isLoading = true,
                    colors = filledAtcColors,
                    loadingContent = {
                        Box(
                            modifier = Modifier
                                .background(
                                    color = filledAtcColors.containerColor,
                                    shape = CircleShape,
                                ),
                            contentAlignment = Alignment.Center,
                        ) {
                            // isEnabled starts false, which gives a first target of 0 degrees, and
                            // it is only flipped once by the effect below.
                            var isEnabled by remember { mutableStateOf(false) }

                            // Once the target moves to 180, the infinite repeatable with Reverse
                            // swings the rotation 0→180 in 600 ms and back in another 600 ms, so
                            // one full flip cycle takes 1200 ms and never stops while shown.
                            val rotationY by animateFloatAsState(
                                targetValue = if (isEnabled) 180f else 0f,
                                animationSpec = infiniteRepeatable(
                                    animation = tween(durationMillis = 600, easing = LinearEasing),
                                    repeatMode = RepeatMode.Reverse,
                                ),
                                label = "",
                            )

                            androidx.compose.material3.Icon(
                                painter = painterResource(id = R.drawable.ic_leaf_solid),
                                contentDescription = "leaf",
                                modifier = Modifier.graphicsLayer {
                                    // The animated value drives the Y-axis rotation of the leaf
                                    // icon, and cameraDistance sets the perspective depth of that
                                    // turn.
                                    this.rotationY = rotationY
                                    cameraDistance = 10f
                                },
                                tint = filledAtcColors.contentColor,
                            )

                            // The Unit key makes the effect run once when the loading content
                            // enters composition. That first target change is what starts the
                            // endless animation.
                            LaunchedEffect(Unit) {
                                isEnabled = !isEnabled
                            }
                        }
                    },
                )
            }
        }
    }
}
