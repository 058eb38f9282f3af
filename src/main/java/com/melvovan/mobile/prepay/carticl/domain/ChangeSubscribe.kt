/*
 * Changes a subscribed product's delivery frequency from checkout by delegating to
 * SubscribeViewModel, then logs a frequency-change analytics event, with any exception reported
 * instead of thrown.
 */
package com.melvovan.mobile.prepay.carticl.domain

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil

class ChangeSubscribe(private val subscribeViewModel: SubscribeViewModel) : ISubscribe {

    override fun updateSubscribe(
        pid: String?,
        oldFrequencyId: String?,
        newFrequencyId: String?,
        isFromCheckout: Boolean,
        callback: (Boolean, Throwable?) -> Unit
    ) {
        try {
            // The request carries the product id, the new frequency id and the fixed source
            // "CheckoutItem", and the caller's callback is handed over as is.
            subscribeViewModel.updateFrequency(
                FrequencyRequest(pid, newFrequencyId, "CheckoutItem"),
                isFromCheckout,
                callback
            )
            AnalyticsUtil.getInstance()
                .logEventExcludeFA(
                    AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.SS_FORM_CHANGE_FRE)
                        .build()
                )
        } catch (e: Exception) {
            // Also reached when analytics logging fails, and this catch never invokes callback
            // itself.
            HandleExceptionUtils.handleException("updateSubscribe", e, "Checkout")
        }
    }
}
