/*
 * Contract for switching a product's subscription frequency, reporting success or the error
 * through an optional callback.
 */
package com.melvovan.mobile.prepay.cart.subscribe.subscribetype

interface ISubscribe {
    fun updateSubscribe(
        pid: String?,
        oldFrequencyId: String?,
        newFrequencyId: String?,
        isFromCheckout: Boolean = false,
        callback: (success: Boolean, error: Throwable?) -> Unit = { _, _ -> }
    )
}
