/*
 * Opens the shared navigation host at the category destination, with explore_dest as the
 * navigation root, and selects tab index 2.
 */
package com.melvovan.mobile.home

import android.os.Bundle
import com.melvovan.R
import com.melvovan.bizcommon.MelvoVanDestination

class HomeActivityCategory : HomeActivityAlt() {
    override val startDestination = MelvoVanDestination.Category.Category().getDest()

    override fun onCreate(savedInstanceState: Bundle?) {
        navigationRootId = R.id.explore_dest
        super.onCreate(savedInstanceState)
        selectedTab.value = 2
    }
}
