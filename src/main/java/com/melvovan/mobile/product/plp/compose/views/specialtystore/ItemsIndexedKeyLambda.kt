/*
 * Adapts an index-and-item key function to lookups by index alone; any exception, such as an
 * out-of-range index, is reported and yields null.
 */
package com.melvovan.mobile.product.plp.compose.views.specialtystore

import com.melvovan.aop.plugin.HandleExceptionUtils

private fun ItemsIndexedKeyLambda(
    key: (index: Int, item: Any) -> Any,
    items: MutableList<Any>
): (index: Int) -> Any? = { index ->
    try {
        key(index, items[index])
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("invoke", e, "Product")
        null
    }
}
