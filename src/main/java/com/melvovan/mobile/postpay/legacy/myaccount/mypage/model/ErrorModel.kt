/*
 * Carries an error message and code decoded from JSON, ignoring unknown fields.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.mypage.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class ErrorModel(var errMsg: String?, var errCode: Int?)
