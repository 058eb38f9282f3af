/*
 * Sends a product's subscription change to one of three ISubscribe implementations, chosen by
 * which frequency ids are null. Every implementation gets the same SubscribeViewModel, which is
 * taken from the Koin root scope on first use.
 */
package com.melvovan.mobile.prepay.cart.subscribe.subscribetype

import com.melvovan.mobile.prepay.cart.subscribe.viewmodel.SubscribeViewModel
import com.melvovan.mobile.prepay.di.context.CheckoutComponent

object SubscribeHandler : CheckoutComponent {

    /**
     * The synchronized lazy makes concurrent first calls resolve the view model only once.
     */
    private val subscribeViewModel: SubscribeViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().scopeRegistry.rootScope.get<SubscribeViewModel>()
    }


    fun updateSubscribe(
        pid: String?,
        oldFrequencyId: String?,
        newFrequencyId: String?,
        isFromCheckout: Boolean = false,
        callback:(Boolean,Throwable?)->Unit = { _, _ -> },
    ) {
        // Null to id means a new subscription, id to null means unsubscribe, and id to id means a
        // change; when both are null, no handler is built and the callback is never invoked.
        when {
                oldFrequencyId == null && newFrequencyId != null -> {
                    // none subscribe to new subscribe
                    NewSubscribe(subscribeViewModel)
                }

                oldFrequencyId != null && newFrequencyId == null -> {
                    // subscribe to none subscribe
                    UnSubscribe(subscribeViewModel)
                }

                oldFrequencyId != null && newFrequencyId != null -> {
                    // subscribe to another subscribe
                    ChangeSubscribe(subscribeViewModel)
                }

                else -> null
            }?.updateSubscribe(pid, oldFrequencyId, newFrequencyId,isFromCheckout,callback)
    }


    /**
     * Skips the null checks and always uses NewSubscribe, and passes no callback.
     */
    fun newSubscribe(
        pid: String?,
        oldFrequencyId: String?,
        newFrequencyId: String?,
        isFromCheckout: Boolean = false
    ) {
        NewSubscribe(subscribeViewModel).updateSubscribe(
            pid,
            oldFrequencyId,
            newFrequencyId,
            isFromCheckout
        )
    }
}
