/*
 * Pairs a current vertical scroll offset with its previous value.
 */
package com.melvovan.mobile.product.pdp.compose.component

data class ScrollChange(val scrollY: Int, val oldScrollY: Int)
