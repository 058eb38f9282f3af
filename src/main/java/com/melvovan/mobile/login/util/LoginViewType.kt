/*
 * The three login layouts that getLoginViewType chooses between.
 */
package com.melvovan.mobile.login.util

enum class LoginViewType {
    NewUser, RecognizedUserWithFingerprint, RecognizedUserWithoutFingerprint
}
