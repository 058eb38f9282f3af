/*
 * Carries a phone number change as five nullable strings (country code, number, password, device
 * id and verification code), each mapped by Jackson to its annotated JSON key.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api.myaccount.models.changephonenumber

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Every field defaults to null, so a request can be built with any subset of them.
 */
data class ChangePhoneNumberRequest(

  @JsonProperty("phoneCountryCode")
  val phoneCountryCode: String? = null,

  @JsonProperty("phoneNumber")
  val phoneNumber: String? = null,

  @JsonProperty("password")
  val password: String? = null,

  @JsonProperty("deviceId")
  val deviceId: String? = null,

  @JsonProperty("verificationCode")
  val verificationCode: String? = null,
)
