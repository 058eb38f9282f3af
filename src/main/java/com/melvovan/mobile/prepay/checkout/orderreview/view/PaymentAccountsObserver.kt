/*
 * Takes a loaded payment accounts model, stores it on the fragment, switches the fragment to
 * account-based payment, refreshes the payment method view and then reloads the order review.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import android.content.Context

import androidx.fragment.app.FragmentActivity

import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentAccountsModel
import com.melvovan.mobile.prepay.shipping.shippingaddress.base.BaseObserver

/**
 * Handle success on getting payment accounts for User
 */
class PaymentAccountsObserver(private val activity: FragmentActivity,
                              context: Context,
                              private val fragment: OrderReviewFragment) : BaseObserver<PaymentAccountsModel, String>(context) {
    override fun onSuccess(model: PaymentAccountsModel) {
        // All updates are skipped once the fragment is detached, because each step works on the
        // fragment.
        if (fragment.isAdded) {
            fragment.mPaymentAccountsModel = model
            fragment.paymentType = AccountsPay(fragment)
            fragment.updatePaymentMethodView()
            fragment.getOrderReview()
        }
    }
}
