/*
 * Index-based counterpart for item keys. It looks up the item and applies the key function,
 * reporting any exception and returning a null key instead.
 */
package com.melvovan.mobile.product.home.views.pages

import com.melvovan.aop.plugin.HandleExceptionUtils

class NeoHomePageItemsKey(private val key: (Any?) -> Any?, private val items: List<Any?>) :
    Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return try {
            key.invoke(items[index])
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Product")
            null
        }
    }
}
