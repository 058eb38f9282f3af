/*
 * Implements ISubscribe by sending the new frequency to SubscribeViewModel as a subscription
 * request, then logging a ONE_TIME_SWITCH_SS event; any exception from either step is reported and
 * swallowed.
 */
package com.melvovan.mobile.prepay.carticl.domain

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil

class NewSubscribe(private val subscribeViewModel: SubscribeViewModel) : ISubscribe {
    override fun updateSubscribe(
        pid: String?,
        oldFrequencyId: String?,
        newFrequencyId: String?,
        isFromCheckout: Boolean,
        callback: (Boolean, Throwable?) -> Unit
    ) {
        try {
            // oldFrequencyId is not sent; the request carries only the product id, the new
            // frequency and a fixed source label, and the callback is passed through unchanged.
            subscribeViewModel.newSubscribe(
                FrequencyRequest(
                    pid,
                    newFrequencyId,
                    "CheckoutItem"
                ), isFromCheckout, callback
            )

            // Reached only if newSubscribe returns without throwing, and the event does not depend
            // on the callback's success flag.
            AnalyticsUtil.getInstance().logEventExcludeFA(
                AnalyticsEvent.Builder()
                    .asType(AnalyticsEvent.EventType.ONE_TIME_SWITCH_SS).build()
            )

        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("updateSubscribe", exception, "Checkout")
        }
    }

}
