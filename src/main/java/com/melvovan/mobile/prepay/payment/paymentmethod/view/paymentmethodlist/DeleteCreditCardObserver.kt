/*
 * Turns a successful credit card deletion into a confirmation toast, a reload of the card list and
 * a call to createAssociation on a PaymentMethodListFragmentV2; construction throws if the
 * activity is null, because of the !! assertion.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist

import com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.v2.PaymentMethodListFragmentV2
import androidx.fragment.app.FragmentActivity

import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel.BaseObserver

class DeleteCreditCardObserver(
    activity: FragmentActivity?,
    private val fragment: PaymentMethodListFragmentV2
) : BaseObserver<Void, Void>(activity!!, false) {

    override fun onSuccess(data: Void?) {
        Utils.showToastMessage(context, fragment.getString(R.string.ids_msg_credit_card_deleted))
        fragment.getCreditCardList()
        fragment.createAssociation()
    }
}
