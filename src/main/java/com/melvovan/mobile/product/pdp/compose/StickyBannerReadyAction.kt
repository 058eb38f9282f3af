/*
 * Tells the fragment that the sticky banner is ready when run.
 */
package com.melvovan.mobile.product.pdp.compose

internal class StickyBannerReadyAction(
    private val icl: ProductDetailFragmentIcl,
) {
    suspend fun run() {
        icl.onStickyBannerReady()
    }
}
