/*
 * Maps each third-party sign-in to the grant string passed along with its token.
 */
package com.melvovan.mobile.login.flow

enum class GrantType(val value: String) {
    GOOGLE("Google"),
    FACEBOOK("Facebook"),
    KAKAO_TALK("KakaoTalk"),
    LINE("Line"),
    LINE_TW("LineTW"),
    LINE_TH("LineTH")
}
