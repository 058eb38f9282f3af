/*
 * Pairs a sticky tab identifier with the title shown for it.
 */
package com.melvovan.mobile.product.pdp.compose.component

data class PdpStickyTabItem(
    val id: PdpStickyTab,
    val title: String
)
