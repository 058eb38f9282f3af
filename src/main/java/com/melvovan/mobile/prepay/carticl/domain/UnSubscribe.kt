/*
 * Implements ISubscribe for switching an item back to one-time purchase. It delegates to
 * SubscribeViewModel.unSubscribe, then logs a switch-to-one-time analytics event; the frequency
 * ids are not used.
 */
package com.melvovan.mobile.prepay.carticl.domain

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil

internal class UnSubscribe(
    private val subscribeViewModel: SubscribeViewModel
): ISubscribe {
    override fun updateSubscribe(
        pid: String?,
        oldFrequencyId: String?,
        newFrequencyId: String?,
        isFromCheckout: Boolean,
        callback: (success: Boolean, error: Throwable?) -> Unit
    ) = try{
        // With a null pid nothing is unsubscribed and callback is never invoked, yet the event
        // below is still logged.
        pid?.let {
            subscribeViewModel.unSubscribe(it, isFromCheckout, callback)
        }
        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder()
                .asType(AnalyticsEvent.EventType.SS_SWITCH_ONE_TIME)
                .build()
        )
    } catch (ex:Exception){
        HandleExceptionUtils.handleException("updateSubscribe", ex, "Checkout")
    }
}
