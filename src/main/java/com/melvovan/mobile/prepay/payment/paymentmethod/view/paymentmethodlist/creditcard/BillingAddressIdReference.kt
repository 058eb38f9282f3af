/*
 * Exposes CreateCreditCardError's billingAddressId as a one-receiver property reference, giving
 * the property name and the getter's JVM signature, which declares a java.util.List return.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.creditcard

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.payment.paymentmethod.model.CreateCreditCardError

import kotlin.jvm.internal.PropertyReference1Impl

private object BillingAddressIdReference : PropertyReference1Impl(CreateCreditCardError::class.java,
        "billingAddressId",
        "getBillingAddressId()Ljava/util/List;",
        0) {
    override operator fun get(receiver: Any?): Any? {
        // A null or wrongly typed receiver fails this cast; the exception is reported and null
        // returned.
        return try {
            (receiver as CreateCreditCardError).billingAddressId
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("get", e, "Checkout")
            null
        }
    }
}
