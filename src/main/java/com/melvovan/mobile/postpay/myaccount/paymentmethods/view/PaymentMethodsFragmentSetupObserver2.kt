/*
 * Redraws the payment methods list through the fragment's adapter when a boolean operation
 * finishes with true; activity1 goes to the base observer.
 */
package com.melvovan.mobile.postpay.myaccount.paymentmethods.view

import com.melvovan.mobile.base.legacy.BaseAndroidLifecycleObserver
import com.melvovan.mobile.base.legacy.base.BaseActivity

/**
 * Observer that refreshes the payment methods list when the operation completes successfully.
 */
class PaymentMethodsFragmentSetupObserver2(private val fragment: PaymentMethodsFragment,
                                           private val activity: BaseActivity?, activity1: BaseActivity?) : BaseAndroidLifecycleObserver(activity1) {
    override fun onComplete(response: Boolean) {
        if (response) {
            // If mPaymentMethodsAdapter is null, nothing is redrawn.
            fragment.mPaymentMethodsAdapter?.notifyDataSetChanged()
        }
    }

}
