/*
 * Fragment that reuses the explore compose screen, calls showPage(1) when created and supplies a
 * top bar whose action opens the universal search landing screen.
 */
package com.melvovan.mobile.product.homerefactor

import android.os.Bundle

import androidx.compose.runtime.Composable

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.compose.ui.ComposeTopBar
import com.melvovan.mobile.product.explore.compose.ExploreComposeFragment

class CategoryFragmentHome:ExploreComposeFragment() {
    override val showTopBar: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // If super.onCreate throws, showPage is skipped, and any exception from either call goes
        // to HandleExceptionUtils with the onCreate and Product tags rather than propagating.
        try {
            super.onCreate(savedInstanceState)
            showPage(1)
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("onCreate", ex, "Product")
        }
    }

    @Composable
    override fun composeTopBar() {
        ComposeTopBar {
            productService.getUniversalSearchLandingIntent()?.let { startActivity(it) }
            activity?.overridePendingTransition(0, 0)
        }
    }
}
