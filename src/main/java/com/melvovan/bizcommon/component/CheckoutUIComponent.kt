package com.melvovan.bizcommon.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment

/**
 * A component that provides checkout-related UI elements to other features.
 */
interface CheckoutUIComponent {
    /**
     * A component that show checkout destinations
     */
    @Composable
    fun DestinationBanner(modifier: Modifier, onCclSynced: () -> Unit) {}

    /**
     * Every member has an empty default body, so an implementation only overrides the pieces it
     * provides and the rest render nothing.
     */
    @Composable
    fun DestinationBannerCollapsed(modifier: Modifier, onCclSynced: () -> Unit) {}

    @Composable
    fun DestinationPanelPDP(modifier: Modifier) {}

    /**
     * Does nothing unless overridden.
     */
    fun observeDestinationEvents(fragment: Fragment) {}
}
