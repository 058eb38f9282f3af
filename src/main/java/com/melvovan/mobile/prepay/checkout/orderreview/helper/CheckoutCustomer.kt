/*
 * Holds a process-wide new-customer flag, initially true, in an AtomicBoolean so that threads see
 * each update.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.helper

import java.util.concurrent.atomic.AtomicBoolean

object CheckoutCustomer {

    private val isNewCustomer = AtomicBoolean(true)

    fun isNew() = isNewCustomer.get()

    fun setUserProfile(isNew: Boolean) {
        isNewCustomer.set(isNew)
    }
}
