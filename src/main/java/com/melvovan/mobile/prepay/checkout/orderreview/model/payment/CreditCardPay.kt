/*
 * Wraps a saved credit card for checkout, giving its card type as paymentType and its card id as
 * paymentAccountId. It builds the place-order fields from the card and parcels the card into a
 * Bundle for fromBundle to restore. Any exception goes to HandleExceptionUtils with the member's
 * name and "Checkout", after which the member returns null or does nothing.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.model.payment

import android.os.Bundle
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.payment.paymentmethod.model.CreditCardsItem

class CreditCardPay(
    val creditCard: CreditCardsItem,
) : PaymentMethodType {

    override val paymentType: String? get() {
        return try {
            this.creditCard.cardType
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getPaymentType", e, "Checkout")
            null
        }
    }

    override val paymentAccountId: String? get() {
        return try {
            creditCard.creditCardId
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getPaymentAccountId", e, "Checkout")
            null
        }
    }

    override val placeOrderExt: Map<String, Any?>? get() {
        return try {
            val emap = HashMap<String, Any?>()
            emap["accountType"] = creditCard.cardType
            emap["creditCardId"] = creditCard.creditCardId
            emap["externalPaymentType"] = 0 // always 0

            // Unlike the paymentAccountId property, which returns creditCardId, this key carries
            // the card's tokenID, while creditCardId goes under its own key.
            emap["paymentAccountId"] = creditCard.tokenID
            emap["billingAddressId"] = creditCard.billingAddressId

            emap
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getPlaceOrderExt", e, "Checkout")
            null
        }
    }

    override fun saveToBundle(bundle: Bundle) {
        try {
            bundle.putString("paymentMethodType", javaClass.simpleName)
            bundle.putParcelable("paymentMethodInfo", this.creditCard)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("saveToBundle", e, "Checkout")
        }
    }
}
