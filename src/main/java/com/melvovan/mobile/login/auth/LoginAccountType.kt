/*
 * Lists the twelve kinds of login and registration that the login code tells apart.
 */
package com.melvovan.mobile.login.auth

import androidx.annotation.Keep

@Keep
enum class LoginAccountType {
    DEFAULT,
    WebLogin,
    WebRegister,
    FACEBOOK,
    GOOGLE,
    FINGERPRINT,
    KAKAO,
    LINE,
    LINE_TW,
    LINE_TH,
    GuestLogin,
    Web2App;
}
