/*
 * Supplies lazy list keys by passing each index and its item to the key lambda. On any exception,
 * including an index outside items, it reports the error and returns null.
 */
package com.melvovan.mobile.product.home.views.sections.productcarousel

import com.melvovan.aop.plugin.HandleExceptionUtils

class ICLSelectableChipsKeyFunction(
    private val key: (Int, IHBBaseDashboardItem) -> Any,
    private val items: List<IHBBaseDashboardItem>,
) : (Int) -> Any? {
    override fun invoke(i: Int): Any? {
        try {
            return key(i, items[i])
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Product")
            return null
        }
    }
}
