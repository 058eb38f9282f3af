/*
 * Implements the save-for-later UI intents by forwarding each one to CartSplitShipmentViewModel or
 * SavedForLaterDataSource. Add-to-cart calls wrap the product id in a CartAddToCartTrackingEvent.
 * Removal hands the view model to the data source along with the product.
 */
package com.melvovan.mobile.prepay.carticl.ksa.items

import com.melvovan.mobile.content.wishlistfolder.model.UgcFavoriteFolder
import com.melvovan.mobile.prepay.api.response.Product
import com.melvovan.mobile.prepay.carticl.ksa.CartSplitShipmentViewModel
import com.melvovan.mobile.prepay.carticl.ksa.actions.CartEvents
import com.melvovan.mobile.prepay.carticl.tracking.CartTrackingUtils
import com.melvovan.mobile.prepay.carticl.view.saveforlater.SaveForLaterIntent
import com.melvovan.mobile.prepay.carticl.view.saveforlater.SavedForLaterDataSource
import com.melvovan.mobile.service.prepay.model.Module

internal class SavedForLaterIntentImpl(
    private val viewModel: CartSplitShipmentViewModel,
    private val savedForLaterDataSource: SavedForLaterDataSource
): SaveForLaterIntent {
    override fun addAllSavedProductListToCart(productList: List<Product>) {
        CartTrackingUtils.recommendationsAddToCartAB("save for later")
        viewModel.addAllSavedForLaterProductsToCart(productList)
    }

    override fun addSavedProductToCart(pid: String, index: Int) {
        // index is zero-based, so index + 1 records the carousel position one-based: the first
        // item is tracked as 1.
        viewModel.addSavedForLaterProductToCart(
            pid,
            CartEvents.CartAddToCartTrackingEvent(
                pid,
                "save for later carousel item",
                index + 1
            )
        )
    }

    override fun removeSavedForLaterProduct(product: Product) {
        savedForLaterDataSource.removeSavedForLaterProduct(product, viewModel)
    }

    override fun refreshMyListProductList(folder: UgcFavoriteFolder) {
        savedForLaterDataSource.refreshMyListProductList(folder)
    }
    override fun addToCart(
        pid: String,
        source: Module,
        eventSource: String,
        index: Int
    ){
        // Adds a quantity of 1 and passes source.name as the source label; eventSource names the
        // tracking origin, and index is shifted to one-based as above.
        viewModel.addToCart(
            pid, 1, source.name,
            CartEvents.CartAddToCartTrackingEvent(
                pid, eventSource, index + 1
            )
        )
    }
}
