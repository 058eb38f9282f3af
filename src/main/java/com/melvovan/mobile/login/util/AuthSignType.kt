/*
 * Maps each login method to the code string it is tracked under, with plain password login as "0".
 */
package com.melvovan.mobile.login.util

enum class AuthSignType(val signTypeName:String) {
    TRACK_FACEBOOK_LOGIN("3"),
    TRACK_GOOGLE_LOGIN("2"),
    TRACK_LINE_LOGIN("8"),
    TRACK_KAKAO_LOGIN("7"),
    TRACK_FINGER_PRINT_LOGIN("11"),
    TRACK_GENERIC_LOGIN("0"), // 這裡的是輸入帳號密碼
    TRACK_MAPP_SMOOTH_LOGIN("13")
}
