package com.melvovan.mobile.product.plp.compose.views.specialtystore

import com.melvovan.aop.plugin.HandleExceptionUtils

// Only touches the item at the index; no content type is assigned.
private fun ProductBundlesContentTypeLambda(
    items: MutableList<Any>
): (Int) -> Any? = { index ->
    try {
        // Reading the item makes an out-of-range index raise, which is handled; the result is
        // always null.
        items[index]
        null
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("invoke", e, "Product")
        null
    }
}
