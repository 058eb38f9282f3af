/*
 * Adapts the PayPal express checkout view model to Google Pay by overriding the values it reports:
 * the payment name, the failure key, the flow label and the header checkout type. Checking
 * availability here only requests the order review. A P1 error adds a bulleted message saying
 * Google Pay is unsupported to the middle part. Everything else runs through the parent's flow.
 */
package com.melvovan.mobile.prepay.checkout.expressgooglepal.viewmodel

import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.checkout.expresspaypal.viewmodel.PayPalCheckoutViewModel
import com.melvovan.mobile.prepay.checkout.orderreview.model.IOrderReviewService
import com.melvovan.mobile.prepay.shipping.shippingaddress.model.IShippingAddressServicePrepay

class ExpressGooglePayCheckoutViewModel(
    private val service: IOrderReviewService,
    shippingAddressService: IShippingAddressServicePrepay
) : PayPalCheckoutViewModel(service, shippingAddressService) {

    override val currentPayment: String? by lazy { "Adyen_GooglePay" }

    override val paymentFailed: String? by lazy { "express_google_pay_failed" }

    override val checkoutFlow: String? = "express google pay"

    override fun getHeaderParamCheckoutType(): String {
        return "Google_Pay"
    }

    override fun checkAvailability() {
        getOrderReview()
    }

    /**
     * Returns the same label as checkoutFlow, so change both together to keep event tracking in
     * step with the flow.
     */
    override fun getExpressCheckoutFlowForEventTrack(): String? {
        return "express google pay"
    }

    override fun handleP1Error() {
        makeMiddlePartMessage("\u2022 ${context.getString(R.string.ids_txt_express_googlepay_unsupported)}")
    }

    /**
     * Returning false turns off the parent's SA transaction display for this flow.
     */
    override fun saTransactionShowControl(): Boolean {
        return false
    }
}
