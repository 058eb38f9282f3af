/*
 * Adds a PLPSeparator as the header item whose id is the ordinal of HeaderOrder.LastSpacer.
 */
package com.melvovan.mobile.product.plp.compose.views

import androidx.compose.runtime.Composable

import com.melvovan.mobile.product.plp.compose.HeaderOrder
import com.melvovan.mobile.product.plp.compose.actions.ProductListActionHandler

class LastSpacer : PlpHeaderItem {

    @Composable
    override fun ItemView(
        handler: ProductListActionHandler,
    ) {
        PLPSeparator()
    }

    override val id: Int
        get() = HeaderOrder.LastSpacer.ordinal
}
