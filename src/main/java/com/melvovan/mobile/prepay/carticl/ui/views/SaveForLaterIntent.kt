/*
 * Declares the actions a saved-for-later view can request: moving one or all saved products to the
 * cart, removing one, adding by product id with a source module, event label and position, and
 * refreshing the list for a folder.
 */
package com.melvovan.mobile.prepay.carticl.ui.views

import com.melvovan.mobile.content.wishlistfolder.model.UgcFavoriteFolder
import com.melvovan.mobile.prepay.api.response.Product

interface SaveForLaterIntent {
    fun addAllSavedProductListToCart(productList: List<Product>)
    fun removeSavedForLaterProduct(product: Product)
    fun addSavedProductToCart(pid: String, index: Int)
    fun addToCart(pid: String, source: com.melvovan.mobile.service.prepay.model.Module?, eventSource: String, index: Int)
    fun refreshMyListProductList(folder: UgcFavoriteFolder?)
}
