/*
 * Product list action handler built from a navigation host controller and the product list view
 * model, which it keeps as private properties.
 */
package com.melvovan.mobile.product.plp.compose.actions

import androidx.navigation.NavHostController
import com.melvovan.mobile.product.plp.compose.ProductListViewModel

class ComposeHandler(private val navHostController: NavHostController,
                     private val viewModel: ProductListViewModel)
    :ProductListActionHandler {
    override fun handle(action: Action) {
        TODO("Not yet implemented")
    }
}
