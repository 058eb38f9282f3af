/*
 * Screen size and colour depth kept as compile-time constants.
 */
package com.melvovan.mobile.prepay.checkout.expresspaypal.view

object PaypalCheckoutFragmentD
{
    const val COLOR_DEPTH = 24
    const val SCREEN_HEIGHT = 812
    const val SCREEN_WIDTH = 375
}
