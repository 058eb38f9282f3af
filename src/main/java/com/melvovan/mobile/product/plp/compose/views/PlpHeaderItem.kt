/*
 * An Item that draws itself as a composable view and sends user actions to the given handler.
 */
package com.melvovan.mobile.product.plp.compose.views

import androidx.compose.runtime.Composable
import com.melvovan.mobile.product.plp.compose.actions.ProductListActionHandler

interface PlpHeaderItem : Item {
    @Composable
    fun ItemView(actionHandler: ProductListActionHandler)
}
