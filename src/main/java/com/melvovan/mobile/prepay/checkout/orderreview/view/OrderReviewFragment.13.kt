package com.melvovan.mobile.prepay.checkout.orderreview.view

import android.view.View
import com.melvovan.R
import com.melvovan.mobile.commons.utils.legacy.ImageLoadHolder
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.CreditCardItem
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.OrderReviewModel
import java.util.Locale

class OrderReviewFragment : BaseNetworkErrorFragment(), CartProductsPreviewAdapter.CheckoutCartProductsPreviewCallback {

    private var mOrderReviewModel: OrderReviewModel? = null

    private var paymentType: PaymentType? = null

    private fun updateEmptyPaymentMethodView() {
        orderreview_panel_paymentmethod.orderreview_container_paymentmethodempty.visibility = View.VISIBLE
        orderreview_panel_paymentmethod.orderreview_container_paymentmethod.visibility = View.GONE
    }

    private fun updatePaymentMethodCod() {
        // Cash on delivery sets the panel disabled, while a usable card enables it.
        disablePaymentMethod()

        orderreview_panel_paymentmethod.orderreview_paymentmethod_defaultcardlabel.visibility = View.GONE

        orderreview_panel_paymentmethod.orderreview_paymentmethod_name.text = getString(R.string.cash_on_delivery)

        orderreview_panel_paymentmethod.orderreview_paymentmethod_numberexpiration.apply {
            visibility = View.VISIBLE

            text = getString(R.string.cash_on_delivery_desc)
        }

        orderreview_panel_paymentmethod.orderreview_container_paymentmethodempty.visibility = View.GONE
        orderreview_panel_paymentmethod.orderreview_container_paymentmethod.visibility = View.VISIBLE

        orderreview_panel_paymentmethod.orderreview_image_paymentmethod.visibility = View.GONE

        // The cash-on-delivery icon comes from the shipping method's logo, not from a payment sub
        // type.
        ImageLoadHolder.instance.loadImageWithoutPlaceHolder(context,
                mOrderReviewModel?.shippingMethod?.logoFullyQualifiedURL,
                orderreview_panel_paymentmethod.orderreview_image_paymentmethodicon)
    }

    fun updatePaymentMethodCreditCard(info: CreditCardItem?) {
        // For a CERI service with credit-card pay, the empty view wins even when card info is
        // present.
        if (isCERIService() && paymentType is CreditCardPay) {
            updateEmptyPaymentMethodView()
        } else if (info != null && info.creditCardID?.toInt() != null) {
            enablePaymentMethod()

            orderreview_panel_paymentmethod.orderreview_paymentmethod_name.text = info.cardTypeDisplayName
            // Only the last two digits of the year are kept, so 2025 prints as 25. The month is
            // not zero-padded.
            val expirationYear = "   " + "${context?.getString(R.string.exp_cc)}. ${info.expirationMonth}/${info.expirationYear?.toString()?.takeLast(2)}"


            // Shows four bullets then the last digits, e.g. "•••• 1234   Exp. 7/25" for month 7,
            // year 2025. The expiry part is dropped when either month or year is 0.
            orderreview_panel_paymentmethod.orderreview_paymentmethod_numberexpiration.text = "\u2022\u2022\u2022\u2022 ${info.cardDigit}${expirationYear.takeIf { info.expirationMonth != 0 && info.expirationYear != 0 } ?: ""}"
            orderreview_panel_paymentmethod.orderreview_paymentmethod_numberexpiration.visibility = View.VISIBLE

            orderreview_panel_paymentmethod.orderreview_container_paymentmethodempty.visibility = View.GONE
            orderreview_panel_paymentmethod.orderreview_container_paymentmethod.visibility = View.VISIBLE

            orderreview_panel_paymentmethod.orderreview_image_paymentmethod.visibility = View.VISIBLE

            updateCreditCardLogo(info)
        } else {
            updateEmptyPaymentMethodView()
        }
    }

    // Loads the logo of the first payment sub type whose name matches the card type.
    fun updateCreditCardLogo(info: CreditCardItem?) {
        // With no stored payment methods or no match, no logo is loaded and the icon keeps
        // whatever it showed before.
        preferenceManager.paymentMethods?.let {
            if (it.isNotEmpty()) {
                // The first payment method with a sub type matching the upper-cased card type is
                // chosen. The same match is then searched again inside it to get the logo.
                it.firstOrNull {
                    // The card type is upper-cased with Locale.US so the match does not depend on
                    // the device locale.
                    it.paymentSubType?.firstOrNull { it.paymentSubType == info?.cardType?.toUpperCase(Locale.US) }?.let { true }
                            ?: false
                }?.paymentSubType?.firstOrNull { it.paymentSubType == info?.cardType?.toUpperCase(Locale.US) }?.let {
                    ImageLoadHolder.instance.loadImageWithoutPlaceHolder(activity, it.logo, orderreview_panel_paymentmethod.orderreview_image_paymentmethodicon)
                }
            }
        }
    }

    fun showEmptyCustomsInformation(show: Boolean) {
        // The two containers are kept mutually exclusive, so exactly one is visible.
        orderreview_panel_customsinformation.orderreview_container_customsinformationempty.visibility = if (show) View.VISIBLE else View.GONE
        orderreview_panel_customsinformation.orderreview_container_customsinformation.visibility = if (show) View.GONE else View.VISIBLE
    }

}
