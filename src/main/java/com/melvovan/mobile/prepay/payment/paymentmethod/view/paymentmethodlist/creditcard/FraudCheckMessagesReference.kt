/*
 * Reads fraudCheckMessages from a CreateCreditCardError through a PropertyReference1Impl object
 * whose getter signature declares a java.util.List result.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.creditcard

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.payment.paymentmethod.model.CreateCreditCardError

import kotlin.jvm.internal.PropertyReference1Impl

private object FraudCheckMessagesReference :
        PropertyReference1Impl(CreateCreditCardError::class.java, "fraudCheckMessages", "getFraudCheckMessages()Ljava/util/List;", 0) {
    override operator fun get(receiver: Any?): Any? {
        // A receiver that is null or of another type makes the cast throw; the exception is
        // reported and null is returned.
        return try {
            (receiver as CreateCreditCardError).fraudCheckMessages
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("get", e, "Checkout")
            null
        }
    }
}
