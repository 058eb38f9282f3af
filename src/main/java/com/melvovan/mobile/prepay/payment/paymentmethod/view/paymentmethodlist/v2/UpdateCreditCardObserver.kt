package com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.v2

import androidx.fragment.app.FragmentActivity

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.payment.paymentmethod.model.CreditCardError
import com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel.BaseObserver

/**
 * Watches the credit card update of PaymentMethodListFragmentV2: after the success toast the card
 * list is fetched again so the screen reflects the update (as CreditCardUpdatedObserver does for
 * the first payment list).
 */
class UpdateCreditCardObserver(
    activity: FragmentActivity?,
    private val fragment: PaymentMethodListFragmentV2
) : BaseObserver<Void, CreditCardError>(activity) {
    override fun onSuccess(data: Void?) {
        try {
            Utils.showToastMessage(context, fragment.getString(R.string.ids_msg_cc_updated_success))
            fragment.getCreditCardList()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onSuccess", e, "Checkout")
        }
    }
}
