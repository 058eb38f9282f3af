/*
 * Collects redirect strings from a flow: each value is logged under PRODUCT_LIST_TAG, then sent to
 * the handler as Action.PlpRedirectUrl, and a thrown exception reaches whoever collects.
 */
package com.melvovan.mobile.product.plp.compose.views

import com.melvovan.mobile.product.plp.compose.actions.Action
import com.melvovan.mobile.product.plp.compose.actions.ProductListActionHandler

import kotlinx.coroutines.flow.FlowCollector

import timber.log.Timber

class PlpRedirectCollector(private val handler: ProductListActionHandler) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        Timber.tag("PRODUCT_LIST_TAG").d("redirect: $value")
        handler.handle(Action.PlpRedirectUrl(value))
    }
}
