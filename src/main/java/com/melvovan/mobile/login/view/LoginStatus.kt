/*
 * Lists the outcomes a login attempt can end in. Each kind of login has a SUCCESS and an ERROR
 * value, and CANCEL is the only value without a pair.
 */
package com.melvovan.mobile.login.view

enum class LoginStatus {
    GUEST_LOGIN_SUCCESS,
    GUEST_LOGIN_ERROR,
    WEB_LOGIN_SUCCESS,
    WEB_LOGIN_ERROR,
    WEB_REGISTER_SUCCESS,
    WEB_REGISTER_ERROR,
    GOOGLE_SUCCESS,
    FACEBOOK_SUCCESS,
    FINGERPRINT_SUCCESS,
    GOOGLE_ERROR,
    FACEBOOK_ERROR,
    FINGERPRINT_ERROR,
    KAKAO_SUCCESS,
    KAKAO_ERROR,
    LINE_SUCCESS,
    LINE_ERROR,
    LINE_TW_SUCCESS,
    LINE_TW_ERROR,
    LINE_TH_SUCCESS,
    LINE_TH_ERROR,
    CANCEL,
    DEFAULT_LOGIN_SUCCESS,
    DEFAULT_LOGIN_ERROR,
    WEB_2_APP_SUCCESS,
    WEB_2_APP_ERROR
}
