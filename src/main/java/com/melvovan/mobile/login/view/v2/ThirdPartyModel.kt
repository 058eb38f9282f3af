/*
 * Third-party login options, each pairing a drawable resource for its logo with a string resource
 * for its button title.
 */
package com.melvovan.mobile.login.view.v2

import com.melvovan.mobile.login.R

/**
 * lastLogin is a var on shared enum constants, so setting it changes what every user of that
 * constant sees.
 */
enum class ThirdPartyModel(
    val logo: Int, val title: Int, var lastLogin: Boolean = false
) {
    KAKAO(R.drawable.kakao_icon, R.string.ids_sign_in_with_kakao),
    LINE(R.drawable.line_icon, R.string.ids_sign_in_with_line),
    FACEBOOK(R.drawable.facebook_icon, R.string.ids_sign_in_with_facebook),
    GOOGLE(R.drawable.google_icon, R.string.ids_sign_in_with_google),
    FINGERPRINT(R.drawable.melvovan_logo,R.string.ids_lbl_fingerprint),
    /**
     * LINE_TW and LINE_TH reuse LINE's icon and title, so only the constant tells them apart.
     */
    LINE_TW(R.drawable.line_icon, R.string.ids_sign_in_with_line),
    LINE_TH(R.drawable.line_icon, R.string.ids_sign_in_with_line),
}
