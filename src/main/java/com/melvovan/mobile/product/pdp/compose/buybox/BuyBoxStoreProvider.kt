/*
 * Creates one BuyBoxActionStore on first read of actionStore and returns null rather than throwing
 * if creation fails, reporting the failure through HandleExceptionUtils under the Product tag.
 */
package com.melvovan.mobile.product.pdp.compose.buybox

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.pdp.compose.buybox.model.BuyBoxActionStore
import com.melvovan.mobile.product.productdetail.adapter.BuyBoxUiHost
import com.melvovan.mobile.product.productdetail.adapter.ProductApi

class BuyBoxStoreProvider(
    private val uiHost: BuyBoxUiHost,
    private val productApi: ProductApi
) {

    /**
     * The lazy block runs once, so the created store, or a null result after a failure, is cached
     * and returned on every later read.
     */
    val actionStore: BuyBoxActionStore? by lazy { 
        try {
            createBuyBoxActionStore(uiHost, productApi)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("actionStore_delegate\$lambda\$0", e, "Product")
            null
        }
    }

    private fun createBuyBoxActionStore(uiHost: BuyBoxUiHost, productApi: ProductApi): BuyBoxActionStore? {
        try {
            return BuyBoxActionStore(uiHost, productApi)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("createBuyBoxActionStore", e, "Product")
            return null
        }
    }
}
