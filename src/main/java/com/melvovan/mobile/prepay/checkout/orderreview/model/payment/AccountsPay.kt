/*
 * Wraps a saved payment account for checkout. It exposes the account's type and id, builds the
 * extra place-order fields, and saves the account to a Bundle that PaymentMethodType.fromBundle
 * reads back. Each member passes any exception to HandleExceptionUtils with its own name and
 * "Checkout", then returns null or does nothing.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.model.payment

import android.os.Bundle
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.checkout.orderreview.model.ExternalPaymentType
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentAccountsModel

class AccountsPay(
    val accounts: PaymentAccountsModel
) : PaymentMethodType {

    override val paymentType: String? get() {
        return try {
            this.accounts.paymentType
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getPaymentType", e, "Checkout")
            null
        }
    }

    override val paymentAccountId: String? get() {
        return try {
            this.accounts.paymentAccountId
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getPaymentAccountId", e, "Checkout")
            null
        }
    }

    override val placeOrderExt: Map<String, Any?>? get() {
        return try {
            val emap = HashMap<String, Any?>()
            val pt = accounts.paymentType
            // Uses the id of the ExternalPaymentType constant whose name is exactly paymentType; a
            // null or unmatched paymentType gives 0.
            val extType =
                ExternalPaymentType.values()
                    .find { it.name == pt }?.id
                    ?: 0

            emap["accountType"] = accounts.paymentType
            emap["paymentAccountId"] = accounts.paymentAccountId

            emap["externalPaymentType"] = extType

            // Only this payment type adds billingAddressId, which is null when accountData is
            // null.
            if (accounts.paymentType == "Checkoutcom_Tamara") {
                emap["billingAddressId"] =
                    accounts.accountData?.addressId
            }

            emap
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getPlaceOrderExt", e, "Checkout")
            null
        }
    }

    /**
     * fromBundle switches on the class name written here and reads the account back from
     * "paymentMethodInfo".
     */
    override fun saveToBundle(bundle: Bundle) {
        try {
            bundle.putString("paymentMethodType", javaClass.simpleName)
            bundle.putParcelable("paymentMethodInfo", this.accounts)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("saveToBundle", e, "Checkout")
        }
    }
}
