/*
 * Lets callers read and write Address.fullName through a property reference without exceptions
 * escaping; errors are handed to HandleExceptionUtils with "Checkout".
 */
package com.melvovan.mobile.prepay.shipping.shippingaddress.view

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.service.prepay.model.Address
import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object AddressFormFragmentRFullNameAccessor : MutablePropertyReference1Impl(Address::class.java, "fullName", "getFullName()Ljava/lang/String;", 0) {
    override operator fun get(`receiver`: Any?): Any? {
        try {
            return (`receiver` as Address).fullName
        } catch (e: Exception) {
            // The receiver must be an Address; anything else ends here.
            HandleExceptionUtils.handleException("get", e, "Checkout")
        }
        return null
    }

    override fun set(`receiver`: Any?, value: Any?) {
        try {
            (`receiver` as Address).fullName = value as String?
            return
        } catch (e: Exception) {
            // The value must be a String or null; otherwise fullName is left as it is.
            HandleExceptionUtils.handleException("set", e, "Checkout")
            return
        }
    }
}
