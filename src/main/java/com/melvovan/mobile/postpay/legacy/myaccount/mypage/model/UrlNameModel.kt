/*
 * Wraps the URL name sent through the repository, ignoring unknown JSON fields.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.mypage.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class UrlNameModel(var urlName: String?)
