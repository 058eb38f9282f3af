/*
 * A contract for changing a product's subscription frequency; the callback reports success or an
 * error, and defaults to doing nothing.
 */
package com.melvovan.mobile.prepay.carticl.domain

interface ISubscribe {
    fun updateSubscribe(
        pid: String?,
        oldFrequencyId: String?,
        newFrequencyId: String?,
        isFromCheckout: Boolean = false,
        callback: (success: Boolean, error: Throwable?) -> Unit = { _, _ -> }
    )
}
