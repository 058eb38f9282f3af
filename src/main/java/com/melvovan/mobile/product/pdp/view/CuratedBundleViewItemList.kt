/*
 * Logs a list of product cards as viewed at a given location, through the ProductService taken
 * from Koin's global context. A null productId is sent as an empty string.
 */
package com.melvovan.mobile.product.pdp.view

import com.melvovan.android.compose.ui.product.ProductCardV5Data
import com.melvovan.mobile.service.ProductService
import com.melvovan.mobile.service.ViewItemListProduct

import org.koin.core.context.GlobalContext

private suspend fun List<ProductCardV5Data>.curatedBundleViewItemList(
    location: String,
) {
    val service = GlobalContext.get().get<ProductService>()
    service.logViewItemList(
        this.map { item ->
            ViewItemListProduct(item.productId ?: "", false, false)
        },
        location,
    )
}
