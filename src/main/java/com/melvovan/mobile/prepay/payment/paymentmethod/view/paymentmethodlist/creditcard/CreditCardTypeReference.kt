/*
 * Provides a property reference for CreateCreditCardError.creditCardType, with the property name
 * and the JVM getter signature, whose return type is java.util.List.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.creditcard

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.payment.paymentmethod.model.CreateCreditCardError

import kotlin.jvm.internal.PropertyReference1Impl

private object CreditCardTypeReference : PropertyReference1Impl(CreateCreditCardError::class.java, "creditCardType", "getCreditCardType()Ljava/util/List;", 0) {
    override operator fun get(receiver: Any?): Any? {
        // If the receiver is null or not a CreateCreditCardError, the cast fails, the error is
        // reported and null comes back.
        return try {
            (receiver as CreateCreditCardError).creditCardType
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("get", e, "Checkout")
            null
        }
    }
}
