package com.melvovan.mobile.prepay.carticl.view.bottomstickysection

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.prepay.cart.refactor.Shipping
import com.melvovan.mobile.prepay.cart.refactor.model.CartDetail

// Free shipping part of the bottom sticky cart area: shows the shop-eligible items block,
// the free shipping banner, or nothing, depending on the cart flags.
@Composable
fun FreeShippingSection(
    modifier: Modifier = Modifier,
    shipping: Shipping?,
    detail: CartDetail? = null,
    enableAddOn: Boolean? = false,
    addOnCb: (() -> Unit)? = null,
    eligibleAdOnCb: (() -> Unit)? = null,
) {
    try {
        val cartModel = detail?.cart?.cart
        // The shop-eligible add-on block takes priority over the banner when both flags are set,
        // and a null flag counts as false.
        if (cartModel != null && cartModel.showShopEligibleItemsAddon == true) {
            Column(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 8.dp, end = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // remember keys the click lambda on eligibleAdOnCb, so the child gets the same
                // instance across recompositions until the callback changes.
                EligibleSectionWhenNotFree(cartModel, enableAddOn, remember(eligibleAdOnCb) {
                    {
                        // If logging the event throws, the callback is skipped and the error is
                        // reported, not rethrown from the click.
                        try {
                            AnalyticsUtil.getInstance().logOptimizelyEvent(
                                AnalyticsEvent.Builder().asName("shop_eligible_item_click").build(),
                            )
                            eligibleAdOnCb?.invoke()
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("invoke", e)
                        }
                    }
                })
            }
        } else if (cartModel != null && cartModel.showFreeShippingBanner == true) {
            Column(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 8.dp, end = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // A null ratio counts as 0, so the not-free variant shows; 100 or more means free
                // shipping is reached.
                if ((cartModel.freeShippingRatio ?: 0) >= 100) {
                    FreeShipSectionWhenFree()
                } else {
                    // With no shipping, only the padded empty column is laid out.
                    shipping?.let {
                        // A missing subtotal or gap is passed as an empty string.
                        FreeShipSectionWhenNotFree(
                            cartModel.subTotal ?: "",
                            cartModel.freeShippingGap ?: "",
                            enableAddOn,
                            addOnCb,
                        )
                    }
                }
            }
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("FreeShippingSection", e)
    }
}
