/*
 * Property reference to lastFourDigits on CreateCreditCardError, built on PropertyReference1Impl
 * with a getter signature that returns java.util.List.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.creditcard

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.payment.paymentmethod.model.CreateCreditCardError

import kotlin.jvm.internal.PropertyReference1Impl

private object LastFourDigitsReference :
        PropertyReference1Impl(CreateCreditCardError::class.java, "lastFourDigits", "getLastFourDigits()Ljava/util/List;", 0) {
    override operator fun get(receiver: Any?): Any? {
        // Casting a null or differently typed receiver throws; that exception is reported and the
        // read gives null.
        return try {
            (receiver as CreateCreditCardError).lastFourDigits
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("get", e, "Checkout")
            null
        }
    }
}
