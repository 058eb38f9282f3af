/*
 * Property reference object for CreateCreditCardError.currencyCode, whose getter signature given
 * to PropertyReference1Impl returns a java.util.List.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.creditcard

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.payment.paymentmethod.model.CreateCreditCardError

import kotlin.jvm.internal.PropertyReference1Impl

private object CurrencyCodeReference : PropertyReference1Impl(CreateCreditCardError::class.java, "currencyCode", "getCurrencyCode()Ljava/util/List;", 0) {
    override operator fun get(receiver: Any?): Any? {
        // Exceptions, such as from casting a null or foreign receiver, are reported and turned
        // into a null result.
        return try {
            (receiver as CreateCreditCardError).currencyCode
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("get", e, "Checkout")
            null
        }
    }
}
