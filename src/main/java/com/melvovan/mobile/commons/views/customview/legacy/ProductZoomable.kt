/*
 * A two-method contract for showing the neighbouring item to the left or right.
 */
package com.melvovan.mobile.commons.views.customview.legacy

interface ProductZoomable {

    fun showNextToLeft()

    fun showNextToRight()
}
