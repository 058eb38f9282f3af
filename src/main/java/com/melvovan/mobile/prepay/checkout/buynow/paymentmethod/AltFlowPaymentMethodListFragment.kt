/*
 * Buy-now payment method list that reuses the v2 list screen with the shared buy-now view model
 * and seeds the card-binding address on creation.
 */
package com.melvovan.mobile.prepay.checkout.buynow.paymentmethod

import android.os.Bundle
import com.melvovan.mobile.prepay.checkout.buynow.BuyNowViewModel
import com.melvovan.mobile.prepay.checkout.expresspaypal.PaypalActivity
import com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.v2.PaymentMethodListFragmentV2
import org.koin.android.viewmodel.ext.android.sharedViewModel

class AltFlowPaymentMethodListFragment(
) : PaymentMethodListFragmentV2() {

    /**
     * Fixed to the buy-now payment-list value of PaypalActivity.RequestPoint.
     */
    val requestPoint = PaypalActivity.RequestPoint.PAYMENT_LIST_BUY_NOW

    override val orderReviewViewModel: BuyNowViewModel by sharedViewModel<BuyNowViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The pickup address wins when set: a pickup id and a shipping id give the pickup id, and
        // only a null pickup id falls back to the shipping id, which may also be null.
        paymentMethodListViewModel.creditCardBindShippingAddress.value =
            orderReviewViewModel.pickupAddressId ?: orderReviewViewModel.orderShippingAddressId
    }
}
