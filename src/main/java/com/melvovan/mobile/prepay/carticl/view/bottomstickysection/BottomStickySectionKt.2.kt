package com.melvovan.mobile.prepay.carticl.view.bottomstickysection

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.cart.model.OrderDiscount
import com.melvovan.mobile.prepay.cart.refactor.Shipping
import com.melvovan.mobile.prepay.cart.refactor.model.CartDetail
import com.melvovan.mobile.prepay.carticl.CartViewModelICL
import com.melvovan.mobile.prepay.carticl.view.promocode.PromoCodeViewData
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext

@Composable
fun BottomStickySection(
    batchEditMode: Boolean = false,
    shipping: Shipping? = null,
    shippingCountry: String? = null,
    enableAddOn: Boolean = false,
    cartDetail: CartDetail? = null,
    totalPrice: String? = null,
    originalOrderTotal: String? = null,
    orderDiscount: OrderDiscount? = null,
    promoCodeViewData: PromoCodeViewData? = null,
    clCodeStatusWrapCb: (() -> Unit)? = null,
    changeDestinationCb: (() -> Unit)? = null,
    cartDetailTvDestinationCb: (() -> Unit)? = null,
    orderSummaryExpandCb: ((Boolean) -> Unit)? = null,
    rewardsCb: (() -> Unit)? = null,
    checkoutButtonCb: ((Boolean) -> Unit)? = null,
    addOnCb: (() -> Unit)? = null,
    eligibleAdOnCb: (() -> Unit)? = null,
    batchDeleteCb: (() -> Unit)? = null,
    batchMoveToListCb: (() -> Unit)? = null,
    startShopCb: (() -> Unit)? = null,
    editCb: ((Boolean) -> Unit)? = null,
) {
    // With no cart detail, nothing is drawn at all, not even the checkout button.
    val detail = cartDetail ?: return
    // Batch edit mode wins over every other state, including an empty cart, and replaces the whole
    // section.
    if (batchEditMode) {
        BatchActionSection(
            batchDeleteCb = batchDeleteCb,
            batchMoveToListCb = batchMoveToListCb,
            editCb = editCb
        )
        return
    }

    // A cart with no available products shows only the start-shopping button. The checkout button
    // and summary are skipped.
    if (detail.availableProducts.isEmpty()) {
        StartShoppingButton {
            // Exceptions from the callback are caught and passed to HandleExceptionUtils so a
            // click cannot crash composition. Errors that are not Exceptions still propagate.
            try {
                startShopCb?.invoke()
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("invoke", e)
            }
        }
        return
    }
    // Only the top corners are rounded. The same shape is used by both stacked layers so the
    // overlay matches the outline beneath it.
    val shape = RoundedCornerShape(
        topStart = 16.dp,
        topEnd = 16.dp,
        bottomStart = 0.dp,
        bottomEnd = 0.dp
    )
    val icl: CartViewModelICL = CheckoutKoinContext.get().get()
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Children of this Box are stacked in order, so the cart detail panel is drawn over the
        // shipping and discount column and pinned to its bottom edge. The full-height slide
        // offsets make it rise from and drop back to that edge.
        Box(contentAlignment = Alignment.BottomCenter) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .background(
                        color = getStickyBkgColor(detail.cart.cart),
                        shape = shape
                    )
                    .clip(shape),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                //Free Shipping section
                FreeShippingSection(
                    modifier = Modifier,
                    shipping = shipping,
                    detail = detail,
                    enableAddOn = enableAddOn,
                    addOnCb = addOnCb,
                    eligibleAdOnCb = eligibleAdOnCb
                )

                //Has Discount section
                HasDiscountTextSection(
                    totalPrice = totalPrice,
                    originalOrderTotal = originalOrderTotal,
                    discount = orderDiscount,
                    promoCodeViewData = promoCodeViewData,
                    clCodeStatusWrapCb = clCodeStatusWrapCb,
                    orderSummaryExpand = {
                        try {
                            // This section only ever asks to expand. Collapsing goes through
                            // CartDetailSection, which gets the raw callback.
                            orderSummaryExpandCb?.invoke(true)
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException(
                                "invoke",
                                e
                            )
                        }
                    }
                )
            }

            //Cart Detail section
            AnimatedVisibility(
                visible = icl.isOrderSummaryShow().value,
                enter = slideInVertically(initialOffsetY = { it }) + fadeIn(),
                exit = slideOutVertically(targetOffsetY = { it }) + fadeOut()
            ) {
                // The opaque white background hides the shipping and discount rows while the panel
                // is shown.
                CartDetailSection(
                    modifier = Modifier
                        .wrapContentHeight()
                        .fillMaxWidth()
                        .background(
                            color = colorResource(id = R.color.ColorBgWhite),
                            shape = shape
                        )
                        .clip(shape),
                    cartDetail = detail,
                    shipping = shipping,
                    shippingCountry = shippingCountry,
                    rewardsCb = rewardsCb,
                    changeDestinationCb = changeDestinationCb,
                    cartDetailTvDestinationCb = cartDetailTvDestinationCb,
                    orderSummaryExpandCb = orderSummaryExpandCb
                )
            }
        }

        //Checkout Button
        CheckoutButton(detail, checkoutButtonCb)
    }
}
