/*
 * Provides a read-only property reference to Address.deliveryInstruction; unlike the other Address
 * accessors here, it extends PropertyReference1Impl and has no set.
 */
package com.melvovan.mobile.prepay.shipping.shippingaddress.view

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.service.prepay.model.Address
import kotlin.jvm.internal.PropertyReference1Impl

internal object AddressFormFragmentRDeliveryInstructionAccessor : PropertyReference1Impl(Address::class.java, "deliveryInstruction", "getDeliveryInstruction()Ljava/lang/String;", 0) {
    override operator fun get(`receiver`: Any?): Any? {
        try {
            return (`receiver` as Address).deliveryInstruction
        } catch (e: Exception) {
            // A failed cast is reported, and the read yields null.
            HandleExceptionUtils.handleException("get", e, "Checkout")
        }
        return null
    }
}
