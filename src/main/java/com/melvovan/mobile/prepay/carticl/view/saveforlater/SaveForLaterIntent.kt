/*
 * Actions a saved-for-later screen can dispatch: removing a saved product, reloading one my-list
 * folder's products, and adding one saved product, a whole list or a product from a given source
 * module to the cart.
 */
package com.melvovan.mobile.prepay.carticl.view.saveforlater

import com.melvovan.mobile.content.wishlistfolder.model.UgcFavoriteFolder
import com.melvovan.mobile.prepay.api.response.Product

interface SaveForLaterIntent {

    fun removeSavedForLaterProduct(product: Product)

    fun refreshMyListProductList(folder: UgcFavoriteFolder)

    fun addSavedProductToCart(pid: String, index: Int)

    fun addAllSavedProductListToCart(productList: List<Product>)

    fun addToCart(
        pid: String,
        source: com.melvovan.mobile.service.prepay.model.Module,
        eventSource: String,
        index: Int
    )

}
