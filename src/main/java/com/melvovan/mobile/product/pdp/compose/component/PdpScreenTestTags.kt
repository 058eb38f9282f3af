/*
 * Test tag strings for PDP screen elements, each prefixed with "pdp_".
 */
package com.melvovan.mobile.product.pdp.compose.component

internal object PdpScreenTestTags {
    const val ROOT = "pdp_screenRoot"
    const val STICKY_TABS = "pdp_stickyTabs"
    const val STICKY_COLLAPSE = "pdp_stickyCollapse"
    const val BACK_TO_TOP = "pdp_backToTop"
}
