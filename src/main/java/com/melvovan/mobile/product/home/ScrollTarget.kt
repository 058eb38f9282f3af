package com.melvovan.mobile.product.home

/**
 * Defines scroll targets using layout ids
 * @property Top Scroll to top of list
 * @property Header Scroll to specific header layout
 */
sealed class ScrollTarget {
    data object Top : ScrollTarget()
    data class Header(val layoutId: String) : ScrollTarget()
}
