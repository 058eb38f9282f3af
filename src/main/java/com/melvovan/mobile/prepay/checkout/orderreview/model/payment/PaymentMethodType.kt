/*
 * Defines what checkout reads from a chosen payment method and restores one from a Bundle. Each
 * implementation here writes its class simple name under "paymentMethodType", and all but CodPay
 * also write their model under "paymentMethodInfo". fromBundle reads both back to rebuild the same
 * class. An unknown or missing name, a missing model, or any exception while reading yields null.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.model.payment

import android.os.Bundle
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.payment.paymentmethod.model.CreditCardsItem
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentAccountsModel
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentOptionModel

interface PaymentMethodType {
    /**
     * In the implementations here, placeOrderExt is the map of extra place-order fields, and it is
     * null only when building it threw.
     */
    val paymentType: String?
    val paymentAccountId: String?
    val placeOrderExt: Map<String, Any?>?

    fun saveToBundle(bundle: Bundle)

    companion object {
        fun fromBundle(bundle: Bundle): PaymentMethodType? {

            // The keys are the simple class names written by saveToBundle
            return try {
                val paymentMethodType = bundle.getString("paymentMethodType")
                // Renaming an implementation class changes the string its saveToBundle writes, so
                // the matching branch here must change as well or restoring returns null.
                when (paymentMethodType) {
                    "AccountsPay" -> {
                        val parcelable = bundle.getParcelable<PaymentAccountsModel>(
                            "paymentMethodInfo"
                        )
                        if (parcelable != null) {
                            AccountsPay(parcelable)
                        } else {
                            null
                        }
                    }

                    "ExternalPay" -> {
                        val parcelable = bundle.getParcelable<PaymentOptionModel>(
                            "paymentMethodInfo"
                        )
                        if (parcelable != null) {
                            ExternalPay(parcelable)
                        } else {
                            null
                        }
                    }

                    "CreditCardPay" -> {
                        val parcelable = bundle.getParcelable<CreditCardsItem>(
                            "paymentMethodInfo"
                        )
                        if (parcelable != null) {
                            CreditCardPay(parcelable)
                        } else {
                            null
                        }
                    }

                    "CodPay" -> {
                        // CodPay saves no model, so this branch reads nothing from
                        // "paymentMethodInfo".
                        CodPay()
                    }

                    else -> {
                        null
                    }
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("fromBundle", e, "Checkout")
                null
            }
        }
    }
}
