/*
 * Flings the tab bar overlay when run; does nothing if it is absent.
 */
package com.melvovan.mobile.product.pdp.compose

internal class FlingTabBarAction(
    private val icl: ProductDetailFragmentIcl,
) {
    suspend fun run() {
        icl.tabBarOverlay?.fling()
    }
}
