/*
 * Maps a country code to its label and back by the first match in the list; no match gives an
 * empty string, and a thrown exception gives null.
 */
package com.melvovan.mobile.prepay.shipping.viewmodel.ext

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.postpay.ccl.model.CountryModels

fun List<CountryModels?>.getCountryName(countryCode: String?): String?{
    try{
        // A null code matches null entries or entries with a null code, which still give an empty
        // string.
        return this.firstOrNull { it?.code == countryCode } ?.label ?: ""
    }catch(e: Exception){
        HandleExceptionUtils.handleException("getCountryName", e, "Checkout")
        return null
    }
}

fun List<CountryModels?>.getCountryCode(name: String?): String? {
    try{
        return this.firstOrNull { it?.label == name }?.code ?: ""
    }catch(e: Exception){
        HandleExceptionUtils.handleException("getCountryCode", e, "Checkout")
        return null
    }
}
