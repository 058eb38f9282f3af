/*
 * Possible results of a login attempt for each sign-in method, plus default and cancel states.
 */
package com.melvovan.mobile.postpay.auth

enum class LoginStatus {
    DEFAULT,
    GOOGLE_SUCCESS,
    FACEBOOK_SUCCESS,
    FINGERPRINT_SUCCESS,
    GOOGLE_ERROR,
    FACEBOOK_ERROR,
    FINGERPRINT_ERROR,
    CANCEL
}
