/*
 * Changes the delivery frequency of a subscribed product. It sends the product id and the new
 * frequency id to SubscribeViewModel.updateFrequency, which reports the result through the
 * callback. It then logs an analytics event. Any exception thrown on the way is passed to
 * HandleExceptionUtils.
 */
package com.melvovan.mobile.prepay.cart.subscribe.subscribetype

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.prepay.cart.subscribe.model.FrequencyRequest
import com.melvovan.mobile.prepay.cart.subscribe.viewmodel.SubscribeViewModel

class ChangeSubscribe(private val subscribeViewModel: SubscribeViewModel) : ISubscribe {
    override fun updateSubscribe(
        pid: String?,
        oldFrequencyId: String?,
        newFrequencyId: String?,
        isFromCheckout: Boolean,
        callback: (Boolean, Throwable?) -> Unit
    ) {
        try {
            // A pid that is not a whole number becomes null through toIntOrNull: "123" gives 123,
            // and "abc" or a null pid gives null.
            subscribeViewModel.updateFrequency(
                FrequencyRequest(pid?.toIntOrNull(), newFrequencyId), isFromCheckout, callback
            )
            // Logged only when updateFrequency returns without throwing, whatever result the
            // callback reports later.
            AnalyticsUtil.getInstance().logEventExcludeFA(
                AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.SS_FORM_CHANGE_FRE).build()
            )
        } catch (e: Exception) {
            // This catch does not call the callback itself.
            HandleExceptionUtils.handleException("updateSubscribe", e, "Checkout")
        }
    }
}
