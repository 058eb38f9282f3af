/*
 * Carries a page title and description as JSON, ignoring unknown fields.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.mypage.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class PageInformationModel(var title: String?, var description: String?)
