/*
 * Property reference to the cpf field of CreateCreditCardError, declared through
 * PropertyReference1Impl with a getter returning java.util.List.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.creditcard

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.payment.paymentmethod.model.CreateCreditCardError

import kotlin.jvm.internal.PropertyReference1Impl

private object CpfReference : PropertyReference1Impl(CreateCreditCardError::class.java, "cpf", "getCpf()Ljava/util/List;", 0) {
    override operator fun get(receiver: Any?): Any? {
        // Reading never throws: a bad or null receiver is reported and the result is null.
        return try {
            (receiver as CreateCreditCardError).cpf
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("get", e, "Checkout")
            null
        }
    }
}
