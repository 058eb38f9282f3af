/*
 * Reacts to a successful credit card update, which carries no payload, by showing a confirmation
 * toast and asking the fragment to reload the card list so the screen shows the updated card.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist

import androidx.fragment.app.FragmentActivity

import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.payment.paymentmethod.model.CreditCardError
import com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel.BaseObserver

class CreditCardUpdatedObserver(activity: FragmentActivity, private val fragment: PaymentMethodListFragment) : BaseObserver<Void, CreditCardError>(activity) {
    override fun onSuccess(data: Void?) {
        Utils.showToastMessage(context, fragment.getString(R.string.ids_msg_cc_updated_success))
        fragment.getCreditCardList()
    }
}
