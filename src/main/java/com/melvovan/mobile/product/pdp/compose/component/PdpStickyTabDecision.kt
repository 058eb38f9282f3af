/*
 * Pairs whether the sticky bar shows with an optional tab, which may be null.
 */
package com.melvovan.mobile.product.pdp.compose.component

data class PdpStickyTabDecision(
    val stickyVisible: Boolean,
    val tab: PdpStickyTab?
)
