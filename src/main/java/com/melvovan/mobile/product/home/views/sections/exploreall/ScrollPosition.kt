/*
 * Holds the item index and scroll offset saved for one layout id.
 */
package com.melvovan.mobile.product.home.views.sections.exploreall

data class ScrollPosition(val index: Int, val offset: Int)
