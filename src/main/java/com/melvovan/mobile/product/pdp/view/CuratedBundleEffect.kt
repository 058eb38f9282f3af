package com.melvovan.mobile.product.pdp.view

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.android.compose.ui.product.ProductCardV5Data
import com.melvovan.mobile.service.ProductService
import com.melvovan.mobile.service.ViewItemListProduct
import org.koin.core.context.GlobalContext

/**
 * Logs the view-item-list event for the products shown in the curated bundle drawer, at the given
 * location. Products without an id are left out.
 */
suspend fun curatedBundleEffect(products: List<ProductCardV5Data>, location: String) {
    try {
        val items = products.mapNotNull { product ->
            product.productId?.takeIf { it.isNotBlank() }?.let {
                ViewItemListProduct(pid = it, sponsored = false, isASProduct = false)
            }
        }
        if (items.isEmpty()) return
        GlobalContext.get().get<ProductService>().logViewItemList(items, location)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("curatedBundleEffect", e, "Product")
    }
}
