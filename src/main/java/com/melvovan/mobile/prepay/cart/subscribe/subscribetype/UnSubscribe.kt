/*
 * Handles switching a product from a subscription to a one-time purchase: it asks the shared view
 * model to unsubscribe the product and logs an analytics event.
 */
package com.melvovan.mobile.prepay.cart.subscribe.subscribetype

import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.prepay.cart.subscribe.viewmodel.SubscribeViewModel

class UnSubscribe(private val subscribeViewModel: SubscribeViewModel): ISubscribe {
    override fun updateSubscribe(
        pid: String?,
        oldFrequencyId: String?,
        newFrequencyId: String?,
        isFromCheckout: Boolean,
        callback:(Boolean,Throwable?)->Unit
    ) {
            pid?.let {
                subscribeViewModel.unSubscribe(it,isFromCheckout,callback)
            }
        // This event is logged even when pid is null and no unsubscribe request was made.
        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder()
                .asType(AnalyticsEvent.EventType.SS_SWITCH_ONE_TIME).build()
        )
    }
}
