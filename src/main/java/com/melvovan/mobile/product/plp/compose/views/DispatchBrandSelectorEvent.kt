/*
 * Forwards an event to the view model's onEvent. Any Exception is reported to HandleExceptionUtils
 * under the Product tag and is not rethrown to the caller.
 */
package com.melvovan.mobile.product.plp.compose.views

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.plp.compose.actions.BrandSelectorEvent
import com.melvovan.mobile.product.plp.compose.datasource.BrandSelectorViewModel

fun BrandSelectorViewModel.dispatchBrandSelectorEvent(event: BrandSelectorEvent) {
    try {
        onEvent(event)
    } catch (t: Exception) {
        HandleExceptionUtils.handleException("invoke", t, "Product")
    }
}
