/*
 * Phone calling codes plus country codes where SMS is unsupported.
 */
package com.melvovan.mobile.login.view.v2.model

data class AuthCallingCodes(
    val callingCodes: List<CallingCode>? = null, val smsUnsupportedCountryCodes: List<String>? = null
)
