/*
 * A payment choice with no account or model. Its type and account id are always null, its
 * place-order fields hold only externalPaymentType 0, and its Bundle gets only the class name,
 * which fromBundle turns back into a new CodPay without reading "paymentMethodInfo".
 */
package com.melvovan.mobile.prepay.checkout.orderreview.model.payment

import android.os.Bundle
import com.melvovan.aop.plugin.HandleExceptionUtils

class CodPay : PaymentMethodType {

    override val paymentType: String? get() {
        return null
    }

    override val paymentAccountId: String? get() {
        return null
    }

    override val placeOrderExt: Map<String, Any?>? get() {
        return try {
            val emap = HashMap<String, Any?>()

            emap["externalPaymentType"] = 0

            emap
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getPlaceOrderExt", e, "Checkout")
            null
        }
    }

    override fun saveToBundle(bundle: Bundle) {
        try {
            bundle.putString("paymentMethodType", javaClass.simpleName)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("saveToBundle", e, "Checkout")
        }
    }
}
