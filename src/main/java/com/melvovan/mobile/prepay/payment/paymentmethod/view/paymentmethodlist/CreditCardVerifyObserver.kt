/*
 * Handles the outcome of a credit card verification for a PaymentMethodListFragment by writing it
 * into the fragment's fields and view model; success and error both clear the pending
 * toBeAssociatedItem.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist

import androidx.fragment.app.FragmentActivity

import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.prepay.payment.CreditCardBindStatus
import com.melvovan.mobile.prepay.payment.paymentmethod.model.CreateAssociationError
import com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel.BaseObserver

class CreditCardVerifyObserver(
    activity: FragmentActivity?,
    private val fragment: PaymentMethodListFragment
) : BaseObserver<Pair<String, String>, CreateAssociationError>(activity!!, false) {

    /**
     * A null payload still sets verifySucceed but records no VERIFIED bind status.
     */
    override fun onSuccess(data: Pair<String, String>?) {
        fragment.verifySucceed = true
        fragment.toBeAssociatedItem = null
        data?.let {
            fragment.paymentMethodListViewModel.updateKnownBindStatus(
                it.first, it.second, CreditCardBindStatus.VERIFIED
            )
        }
    }

    override fun onGetErrorMessage(msg: CreateAssociationError) {
        super.onGetErrorMessage(msg)
        fragment.toBeAssociatedItem = null
        // Shows the first element of creditCardId, or null when creditCardId is null or empty.
        Utils.showToastMessage(context, msg.creditCardId?.firstOrNull())
    }
}
