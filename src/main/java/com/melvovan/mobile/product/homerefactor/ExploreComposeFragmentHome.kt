/*
 * Explore compose fragment that sets the inherited top bar flag to false and supplies a top bar
 * that opens universal search.
 */
package com.melvovan.mobile.product.homerefactor

import androidx.compose.runtime.Composable

import com.melvovan.mobile.product.compose.ui.ComposeTopBar
import com.melvovan.mobile.product.explore.compose.ExploreComposeFragment

class ExploreComposeFragmentHome: ExploreComposeFragment() {
    override val showTopBar: Boolean = false

    @Composable
    override fun composeTopBar() {
        ComposeTopBar {
            productService.getUniversalSearchLandingIntent()?.let { startActivity(it) }
            // Passing 0, 0 turns off the activity transition animation.
            activity?.overridePendingTransition(0, 0)
        }
    }
}
