/*
 * After a payment account is deleted, tells the user, asks the fragment to reload payment
 * accounts, and then resets the view model's delete result.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.v2

import androidx.fragment.app.FragmentActivity

import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel.BaseObserver
import com.melvovan.mobile.service.prepay.model.ViewData

class PaymentAccountDeletedObserver(
    activity: FragmentActivity,
    private val fragment: PaymentMethodListFragmentV2,
) : BaseObserver<Void, Void>(activity) {
    override fun onSuccess(data: Void?) {
        Utils.showToastMessage(
            context,
            fragment.getString(R.string.ids_txt_payment_account_deleted)
        )
        fragment.getPaymentAccounts()
        // Replaces the stored result with a fresh ViewData; observers of
        // deletePaymentAccountResult are notified of this new value.
        fragment.paymentMethodListViewModel.deletePaymentAccountResult.value = ViewData()
    }
}
