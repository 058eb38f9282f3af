/*
 * Product detail fragment whose top bar is TopBarHome, with item clicks passed to the inherited
 * onTopBarItemClicked.
 */
package com.melvovan.mobile.product.homerefactor

import androidx.compose.runtime.Composable

import com.melvovan.bizcommon.topbar.TopBarHome
import com.melvovan.mobile.product.pdp.compose.ProductDetailFragmentIcl

class ProductDetailFragmentHome: ProductDetailFragmentIcl() {

    @Composable
    override fun composeTopBar() {
        TopBarHome(
            onItemClick = ::onTopBarItemClicked
        )
    }
}
