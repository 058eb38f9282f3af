/*
 * Tells a normal login user apart from a fingerprint one.
 */
package com.melvovan.mobile.login.view.v2.view.nativelogin

enum class UserType {
    Normal,
    Fingerprint,
}
