/*
 * Home screen variant that starts at the Explore destination with tab 1 selected.
 */
package com.melvovan.mobile.home

import android.os.Bundle

import com.melvovan.R
import com.melvovan.bizcommon.MelvoVanDestination

class HomeActivityExplore : HomeActivityAlt() {
    override val startDestination = MelvoVanDestination.Explore.Explore().getDest()


    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the base setup already sees this root id.
        navigationRootId = R.id.explore_dest
        super.onCreate(savedInstanceState)
        selectedTab.value = 1
    }
}
