/*
 * Carries a password change as three nullable strings, which Jackson maps to and from the JSON
 * keys named in each annotation.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api.myaccount.models.changepassword

import com.fasterxml.jackson.annotation.JsonProperty

data class ChangePasswordRequest(

  @JsonProperty("newPwd")
  var newPwd: String? = null,

  @JsonProperty("confirmPwd")
  var confirmPwd: String? = null,

  @JsonProperty("oldPwd")
  var oldPwd: String? = null
)
