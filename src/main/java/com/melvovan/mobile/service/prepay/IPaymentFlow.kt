/*
 * Runs payment from an activity and reports the order number through Callback on completion or
 * cancellation.
 */
package com.melvovan.mobile.service.prepay

import androidx.fragment.app.FragmentActivity

interface IPaymentFlow {
    interface Callback {
        fun onPaymentCompleted(orderNumber: String)
        fun onPaymentCancelled(orderNumber: String)
    }

    fun completePayment(activity: FragmentActivity, callback: Callback)
}
