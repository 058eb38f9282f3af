/*
 * Maps each guest login page type to a fixed integer code.
 */
package com.melvovan.mobile.login.view.guest

enum class GuestLoginPageType(val type: Int) {
  NativeLandingPage(0),
  WebLoginPage(1)
}
