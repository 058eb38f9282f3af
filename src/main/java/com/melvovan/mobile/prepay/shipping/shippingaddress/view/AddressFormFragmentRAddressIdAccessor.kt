/*
 * Backs a mutable Kotlin property reference to Address.addressId, casting the untyped receiver and
 * value and reporting failures to HandleExceptionUtils rather than throwing.
 */
package com.melvovan.mobile.prepay.shipping.shippingaddress.view

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.service.prepay.model.Address
import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object AddressFormFragmentRAddressIdAccessor : MutablePropertyReference1Impl(Address::class.java, "addressId", "getAddressId()Ljava/lang/String;", 0) {
    override operator fun get(`receiver`: Any?): Any? {
        try {
            return (`receiver` as Address).addressId
        } catch (e: Exception) {
            // A null or non-Address receiver makes the cast throw, so get reports it and returns
            // null.
            HandleExceptionUtils.handleException("get", e, "Checkout")
        }
        return null
    }

    override fun set(`receiver`: Any?, value: Any?) {
        try {
            (`receiver` as Address).addressId = value as String?
            return
        } catch (e: Exception) {
            // A non-String value fails its cast, so addressId stays unchanged and set just
            // returns.
            HandleExceptionUtils.handleException("set", e, "Checkout")
            return
        }
    }
}
