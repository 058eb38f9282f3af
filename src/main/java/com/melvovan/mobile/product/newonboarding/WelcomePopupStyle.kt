/*
 * String keys naming the welcome popup's centered, one-button and two-button layouts.
 */
package com.melvovan.mobile.product.newonboarding

object WelcomePopupStyle {
    const val STYLE_CENTER = "center"
    const val STYLE_ONE_BUTTON = "drawer1"
    const val STYLE_TWO_BUTTON = "drawer2"
}
