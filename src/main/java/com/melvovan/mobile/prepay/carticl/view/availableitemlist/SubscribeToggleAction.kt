/*
 * Toggle handler that, for a card with a product id, calls toggleSkipNextDelivery and then logs a
 * "cart_button_click" analytics event. Both steps run inside invokeSafelyOnCart under the key
 * "subscribeToggleButtonCb".
 */
package com.melvovan.mobile.prepay.carticl.view.availableitemlist

import android.os.Bundle

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.optimizely.getVariationKey
import com.melvovan.mobile.prepay.cart.base.IProductCardInterfaceEx
import com.melvovan.mobile.prepay.cart.base.invokeSafelyOnCart

internal class SubscribeToggleAction(
    private val data: IProductCardInterfaceEx,
    private val icl: AvailableItemICL
) : () -> Unit {
    override fun invoke() {
        try {
            invokeSafelyOnCart("subscribeToggleButtonCb") {
                try {
                    // A null pid skips both the toggle and the event.
                    data.productPid?.run {
                        icl.callback.toggleSkipNextDelivery(pid = this)
                        // The event is sent only after the toggle returns. If
                        // toggleSkipNextDelivery throws, the inner catch takes the exception and
                        // no event is sent.
                        AnalyticsUtil.getInstance().logNewRelicEvent(
                            AnalyticsEvent.Builder().asName("cart_button_click").withBundle(Bundle().apply {
                                putString("label", "upgrade to a&s")
                                // The bundle carries a fixed label plus the variation key read for
                                // the "android_enable_cart_products_group" flag at click time.
                                putString("variationKey", getVariationKey("android_enable_cart_products_group"))
                            }).build()
                        )
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("invoke", e)
                    null
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e)
        }
    }
}
