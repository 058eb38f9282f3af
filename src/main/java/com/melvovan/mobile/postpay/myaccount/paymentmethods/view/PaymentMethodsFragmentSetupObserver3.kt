/*
 * Handles the result of deleting a credit card: a true result shows a general toast, then reloads
 * through fragment.fetchData, and an error shows an error toast.
 */
package com.melvovan.mobile.postpay.myaccount.paymentmethods.view

import com.melvovan.R
import com.melvovan.mobile.base.legacy.BaseAndroidLifecycleObserver
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.content.mylist.view.ToastError
import com.melvovan.mobile.content.mylist.view.ToastGeneral

/**
 * Observer for deleting a credit card: shows the result toast and reloads the data on success.
 */
class PaymentMethodsFragmentSetupObserver3(private val fragment: PaymentMethodsFragment,
                                           private val activity: BaseActivity?, activity1: BaseActivity?) : BaseAndroidLifecycleObserver(activity1) {
    override fun onComplete(response: Boolean) {
        // A false result shows no toast and reloads nothing.
        if (response) {
            fragment.showToast(activity, R.string.credit_card_deleted, ToastGeneral)
            fragment.fetchData()
        }
    }

    /**
     * The error path uses the ToastError style and does not call fetchData.
     */
    override fun onGetErrorMessage(e: Throwable) {
        fragment.showToast(activity, R.string.ids_txt_fail_save, ToastError)
    }

}
