/*
 * Two-way lookups between country code and label over a list that may hold nulls; each reports any
 * exception under Checkout and returns null only then.
 */
package com.melvovan.mobile.prepay.shipping.shippingaddress.viewmodel.ext

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.postpay.ccl.model.CountryModels

fun List<CountryModels?>.getCountryName(countryCode: String?): String? {
    return try {
        // No match, or a matched entry with no label, gives an empty string, not null.
        this.find { it?.code == countryCode }?.label.orEmpty()

    } catch (ex: Exception) {
        HandleExceptionUtils.handleException("getCountryName", ex, "Checkout")
        null
    }

}

fun List<CountryModels?>.getCountryCode(name: String?): String? {
    return try {
        this.find { it?.label == name }?.code.orEmpty()

    } catch (ex: Exception) {
        HandleExceptionUtils.handleException("getCountryCode", ex, "Checkout")
        null
    }
}
