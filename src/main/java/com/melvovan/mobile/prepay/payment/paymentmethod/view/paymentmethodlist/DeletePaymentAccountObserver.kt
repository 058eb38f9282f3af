/*
 * On a successful payment account deletion, confirms it with a toast, reloads the accounts on the
 * PaymentMethodListFragmentV2 and resets the view model's deletion result.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist

import com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.v2.PaymentMethodListFragmentV2
import androidx.fragment.app.FragmentActivity

import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel.BaseObserver
import com.melvovan.mobile.service.prepay.model.ViewData

internal class DeletePaymentAccountObserver(
    activity: FragmentActivity?,
    private val fragment: PaymentMethodListFragmentV2
) : BaseObserver<Void, Void>(activity!!, false) {

    override fun onSuccess(data: Void?) {
        Utils.showToastMessage(context, fragment.getString(R.string.ids_txt_payment_account_deleted))
        fragment.getPaymentAccounts()
        // Overwriting the success with an empty ViewData keeps the finished deletion from staying
        // the stored latest result.
        fragment.paymentMethodListViewModel.deletePaymentAccountResult.value = ViewData()
    }
}
