/*
 * After a credit card is updated successfully, shows a confirmation toast and reloads the card
 * list; errors are typed as CreditCardError for the base observer.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.v2

import androidx.fragment.app.FragmentActivity

import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.payment.paymentmethod.model.CreditCardError
import com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel.BaseObserver

class CreditCardUpdatedObserver(
    activity: FragmentActivity,
    private val fragment: PaymentMethodListFragmentV2,
) : BaseObserver<Void, CreditCardError>(activity) {
    override fun onSuccess(data: Void?) {
        Utils.showToastMessage(context, fragment.getString(R.string.ids_msg_cc_updated_success))
        // Reloads so the list reflects the updated card.
        fragment.getCreditCardList()
    }
}
