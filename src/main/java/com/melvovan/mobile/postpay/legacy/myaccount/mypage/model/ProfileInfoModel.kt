/*
 * Holds nullable, mutable profile display fields for Jackson binding.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.mypage.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * Unrecognized JSON properties are skipped rather than failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ProfileInfoModel(
    var showNickname: Boolean?,
    var nickname: String?,
    var urlName: String?,
    var imgStr: String?,
    var imgUrl: String?,
    var profileUrl: String?
)
