/*
 * Contract for one tab entry: its label string resource and whether it shows.
 */
package com.melvovan.mobile.prepay.carticl.view.saveforlater

interface Item {
    fun nameResId(): Int
    val isVisible: Boolean
}
