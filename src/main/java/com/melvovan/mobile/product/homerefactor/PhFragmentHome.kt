/*
 * Home variant of the personalized screen: it draws the home top bar and sends its item clicks to
 * the inherited handler.
 */
package com.melvovan.mobile.product.homerefactor

import androidx.compose.runtime.Composable
import com.melvovan.bizcommon.topbar.TopBarHome
import com.melvovan.mobile.product.newhome.personalized.PhFragment

class PhFragmentHome : PhFragment() {

    @Composable
    override fun composeTopBar() {
        TopBarHome(onItemClick = ::onTopBarItemClicked)
    }
}
