/*
 * Home variant of the explore screen: it draws the home top bar and sends its item clicks to the
 * inherited click handler.
 */
package com.melvovan.mobile.product.homerefactor

import androidx.compose.runtime.Composable
import com.melvovan.bizcommon.topbar.TopBarHome
import com.melvovan.mobile.product.explore.ExploreActivityFragment

class ExploreFragmentHome : ExploreActivityFragment() {

    @Composable
    override fun composeTopBar() {
        TopBarHome(onItemClick = ::onTopBarItemClicked)
    }
}
