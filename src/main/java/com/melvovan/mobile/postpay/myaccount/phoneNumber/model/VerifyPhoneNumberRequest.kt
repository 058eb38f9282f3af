/*
 * Carries a phone country code and number, both nullable and defaulting to null.
 */
package com.melvovan.mobile.postpay.myaccount.phoneNumber.model

data class VerifyPhoneNumberRequest(
  val phoneCountryCode: String? = null,
  val phoneNumber: String? = null
)
