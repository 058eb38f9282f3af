/*
 * Holds the sticky bar's tabs and selected tab, which starts at Overview.
 */
package com.melvovan.mobile.product.pdp.compose.component

data class PdpStickyTabsState(
    val items: List<PdpStickyTabItem> = emptyList(),
    val selected: PdpStickyTab = PdpStickyTab.Overview
)
