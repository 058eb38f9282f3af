/*
 * Shifts the tab bar overlay by the stored delta; skipped if there is no overlay.
 */
package com.melvovan.mobile.product.pdp.compose

internal class OffsetTabBarAction(
    private val icl: ProductDetailFragmentIcl,
    private val delta: Float,
) {
    suspend fun run() {
        icl.tabBarOverlay?.offsetTabBar(delta)
    }
}
