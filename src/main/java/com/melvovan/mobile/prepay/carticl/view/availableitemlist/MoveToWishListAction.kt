/*
 * Moves a card's product to the wish list through the controller callback, then logs a
 * "cart_button_click" analytics event. Both steps run only when the card has a product pid;
 * otherwise invoke returns null with no side effects.
 */
package com.melvovan.mobile.prepay.carticl.view.availableitemlist

import android.os.Bundle
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.optimizely.getVariationKey
import com.melvovan.mobile.prepay.cart.base.IProductCardInterfaceEx

internal class MoveToWishListAction(
    private val card: IProductCardInterfaceEx,
    private val icl: AvailableItemICL
) : () -> Unit? {
    override fun invoke() = try {
        card.productPid?.let { productPid ->
            icl.callback.moveToWishList(productPid).also {
                AnalyticsUtil.getInstance().logNewRelicEvent(
                    AnalyticsEvent.Builder()
                        .asName("cart_button_click")
                        .withBundle(Bundle().apply {
                            putString("label", "move to list")
                            // The bundle carries the variation key for the
                            // "android_enable_cart_products_group" flag alongside the "move to
                            // list" label.
                            putString("variationKey", getVariationKey("android_enable_cart_products_group"))
                        })
                        .build()
                )
            }
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("invoke", e)
        null
    }
}
