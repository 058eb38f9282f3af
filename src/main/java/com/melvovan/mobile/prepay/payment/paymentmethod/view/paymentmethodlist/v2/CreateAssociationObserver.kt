package com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.v2

import androidx.fragment.app.FragmentActivity
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.payment.paymentmethod.model.CreateAssociationError
import com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel.BaseObserver

/**
 * Result of tying the new card to the order's shipping address (PaymentMethodListFragmentV2): once
 * tied, the card list is loaded again so it shows the card with its address.
 */
class CreateAssociationObserver(
    activity: FragmentActivity,
    private val fragment: PaymentMethodListFragmentV2,
) : BaseObserver<Pair<String, String>, CreateAssociationError>(activity) {

    override fun onSuccess(data: Pair<String, String>?) {
        try {
            fragment.getCreditCardList()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onSuccess", e, "Checkout")
        }
    }
}
