/*
 * Holds the reply to a phone number change: a device id, a message and a nullable integer code,
 * each read from its annotated key.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api.myaccount.models.changephonenumber

import com.fasterxml.jackson.annotation.JsonProperty

data class ChangePhoneNumberResponse(

  @JsonProperty("deviceId")
  val deviceId: String? = null,

  @JsonProperty("message")
  val message: String? = null,

  @JsonProperty("code")
  val code: Int? = null
)
