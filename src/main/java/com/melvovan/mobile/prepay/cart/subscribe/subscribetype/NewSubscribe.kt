/*
 * Builds a FrequencyRequest from the product id and the new frequency id, hands it to
 * SubscribeViewModel with the checkout flag and caller's callback, then logs an analytics event.
 * Any exception is reported under Checkout rather than thrown.
 */
package com.melvovan.mobile.prepay.cart.subscribe.subscribetype

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.prepay.cart.subscribe.model.FrequencyRequest
import com.melvovan.mobile.prepay.cart.subscribe.viewmodel.SubscribeViewModel

class NewSubscribe(private val subscribeViewModel: SubscribeViewModel) : ISubscribe {
    override fun updateSubscribe(
        pid: String?,
        oldFrequencyId: String?,
        newFrequencyId: String?,
        isFromCheckout: Boolean,
        callback: (Boolean, Throwable?) -> Unit
    ) {
        try {
            // A null or non-integer pid becomes a null id in the request; the callback goes to the
            // view model unchanged.
            subscribeViewModel.newSubscribe(
                FrequencyRequest(pid?.toIntOrNull(), newFrequencyId), isFromCheckout, callback
            )
            // Logged only when newSubscribe returns without throwing.
            AnalyticsUtil.getInstance().logEventExcludeFA(
                AnalyticsEvent.Builder()
                    .asType(AnalyticsEvent.EventType.ONE_TIME_SWITCH_SS).build()
            )
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("updateSubscribe", exception, "Checkout")
        }
    }
}
