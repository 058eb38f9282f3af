/*
 * Holds a width and a height as integers; LayoutDebugInfo uses it for the measured size.
 */
package com.melvovan.mobile.product.util

data class SizeData(val width: Int, val height: Int)
