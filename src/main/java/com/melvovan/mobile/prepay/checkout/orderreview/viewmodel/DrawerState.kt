/*
 * Maps drawer states to integer codes; only Hide exists, coded -1.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.viewmodel

enum class DrawerState(val state: Int) {
    Hide(-1)
}
