/*
 * Wraps a ProductApi for composables: it exposes the UI state flow and forwards intents, reporting
 * any thrown exception instead of rethrowing it.
 */
package com.melvovan.mobile.product.pdp.compose

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.pdp.compose.model.PdpIntent
import com.melvovan.mobile.product.productdetail.adapter.ProductApi

import kotlinx.coroutines.flow.StateFlow

class PdpContext(
    private val productApi: ProductApi,
) {
    /**
     * Read once at construction, so later calls to getUiState are not seen.
     */
    val state: StateFlow<PdpUiState> = productApi.getUiState()

    fun dispatchEvent(intent: PdpIntent) {
        try {
            productApi.handleIntent(intent)
        }  catch (e: Exception) {
            HandleExceptionUtils.handleException("dispatchEvent", e, "Product")
        }
    }
}
