/*
 * Adapts the checkout basket fragment for the home flow. It draws the home top bar, backs out
 * through the hosting MelvoVanNavigation, and reads an optional deeplink from its arguments. Every
 * override catches exceptions and reports them under "Checkout" instead of letting them escape.
 */
package com.melvovan.mobile.prepay.homerefactor

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.bizcommon.MelvoVanNavigation
import com.melvovan.bizcommon.topbar.TopBarHome
import com.melvovan.mobile.prepay.carticl.ui.composables.CreateBasketFragment
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController

class CreateBasketFragmentHome: CreateBasketFragment(){

    @Composable
    override fun composeTopBar(){
        // isHome is true; item clicks go to the base onTopBarItemClicked, and a throw there is
        // reported rather than propagated into the composition.
        TopBarHome(
                isHome = true,
                onItemClick = {
                    try {
                        this.onTopBarItemClicked(it)
                    } catch (err: Exception) {
                        HandleExceptionUtils.handleException("invoke", err, "Checkout")
                    }
                }
        )
    }

    override fun close() {
        try {
            // The NavHostController branch is checked first so back navigation goes through the
            // New Relic NavigationController wrapper; other MelvoVanNavigation hosts pop directly. A
            // context that is not MelvoVanNavigation does nothing.
            when (val nav = context as? MelvoVanNavigation) {
                is NavHostController -> {
                    NavigationController.popBackStack(nav)
                }
                is MelvoVanNavigation -> {
                    nav.popBackStack()
                }
            }
        } catch (err: Exception) {
            HandleExceptionUtils.handleException("close", err, "Checkout")
        }
    }

    /**
     * Reads the "deeplink_uri" argument and returns null when the arguments or the key are
     * missing, or when parsing throws.
     */
    override fun getDeeplinkUri(): Uri? {
        return try {
            arguments?.getString("deeplink_uri")?.let {
                Uri.parse(it)
            }
        } catch (err: Exception) {
            HandleExceptionUtils.handleException("getDeeplinkUri", err, "Checkout")
            null
        }
    }
}
