/*
 * Routes a subscription frequency change to one of three handlers by comparing the old and new
 * frequency ids: none to some means a new subscription, some to null or blank means unsubscribe,
 * and some to some means a change. The SubscribeViewModel comes from the Koin root scope the first
 * time it is needed. A failed lookup is reported and kept as null, so every later call does
 * nothing and never invokes the callback. Exceptions from the handlers are reported and swallowed.
 */
package com.melvovan.mobile.prepay.carticl.domain

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.di.context.CheckoutComponent

object SubscribeHandler : CheckoutComponent {
    /**
     * SYNCHRONIZED resolves the view model once across threads. Because the initializer catches
     * its own exception, a null result is stored and the lookup is not retried.
     */
    private val subscribeViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        try {
            getKoin().scopeRegistry.rootScope.get<SubscribeViewModel>()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Checkout")
            null
        }
    }

    /**
     * Wraps the lazy read in a second catch, so callers only ever see a view model or null.
     */
    private val getSubscribeViewModel: SubscribeViewModel?
        get() = try {
            subscribeViewModel
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getSubscribeViewModel", e, "Checkout")
            null
        }

    /**
     * The callback is passed on to the chosen handler; this method never calls it itself.
     */
    fun updateSubscribe(
        pid: String?,
        oldFrequencyId: String?,
        newFrequencyId: String?,
        isFromCheckout: Boolean = false,
        callback: (Boolean, Throwable?) -> Unit = { _, _ -> }
    ) {
        try {
            when {
                oldFrequencyId == null && newFrequencyId != null ->
                    getSubscribeViewModel?.let { NewSubscribe(it) }
                        ?.updateSubscribe(
                            pid = pid,
                            oldFrequencyId = oldFrequencyId,
                            newFrequencyId = newFrequencyId,
                            isFromCheckout = isFromCheckout,
                            callback = callback
                        )
                // This branch comes before the change branch so that a blank but non-null new id,
                // for example "A" to " ", unsubscribes instead of changing frequency.
                oldFrequencyId != null && newFrequencyId.isNullOrBlank() ->
                    getSubscribeViewModel?.let { UnSubscribe(it) }
                        ?.updateSubscribe(
                            pid = pid,
                            oldFrequencyId = oldFrequencyId,
                            newFrequencyId = newFrequencyId,
                            isFromCheckout = isFromCheckout,
                            callback = callback
                        )
                // When both ids are null, the else branch runs and nothing happens.
                oldFrequencyId != null && newFrequencyId != null ->
                    getSubscribeViewModel?.let { ChangeSubscribe(it) }
                        ?.updateSubscribe(
                            pid = pid,
                            oldFrequencyId = oldFrequencyId,
                            newFrequencyId = newFrequencyId,
                            isFromCheckout = isFromCheckout,
                            callback = callback
                        )
                else -> {}
            }
        } catch (e: Exception) {
            // Swallowed here, so the callback is not invoked for this failure.
            HandleExceptionUtils.handleException("updateSubscribe", e, "Checkout")
        }
    }

    /**
     * Always uses NewSubscribe, whatever the ids are, and passes no callback, so the handler's
     * default applies.
     */
    fun newSubscribe(pid: String?, oldFrequencyId: String?, newFrequencyId: String?, isFromCheckout: Boolean = false) {
        try {
            getSubscribeViewModel?.let { NewSubscribe(it) }?.updateSubscribe(pid = pid, oldFrequencyId = oldFrequencyId, newFrequencyId = newFrequencyId, isFromCheckout = isFromCheckout)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("newSubscribe", e, "Checkout")
        }
    }
}
