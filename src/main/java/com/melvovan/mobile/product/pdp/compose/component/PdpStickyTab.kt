/*
 * Four tabs selected through PdpScrollHost.selectTab and carried by PdpStickyTabDecision.
 */
package com.melvovan.mobile.product.pdp.compose.component

enum class PdpStickyTab {
    Overview,
    Details,
    Reviews,
    Explore
}
