/*
 * Numeric codes for the two login page kinds: native landing and web login.
 */
package com.melvovan.mobile.login.view.v2

enum class PageType(val type: Int) {

    NativeLandingPage(0),

    WebLoginPage(1)

}
