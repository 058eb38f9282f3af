/*
 * Saves a received list of payment methods to the fragment's preference manager, then refreshes
 * the card logo and the payment method view from the fragment's state.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import android.content.Context

import androidx.fragment.app.FragmentActivity

import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentMethodModel
import com.melvovan.mobile.prepay.shipping.shippingaddress.base.BaseObserver

/**
 * Handle success when observing user's payment methods.
 */
class PaymentMethodsObserver(private val activity: FragmentActivity,
                             context: Context,
                             private val fragment: OrderReviewFragment) : BaseObserver<List<PaymentMethodModel>, Any>(context) {
    override fun onSuccess(data: List<PaymentMethodModel>?) {
        // A null list or a detached fragment leaves everything unchanged, but an empty list is
        // still saved.
        if (fragment.isAdded && data != null) {
            fragment.preferenceManager.setPaymentMethods(data)
            fragment.updateCreditCardLogo(fragment.creditCardInfo)
            fragment.updatePaymentMethodView()
        }
    }
}
