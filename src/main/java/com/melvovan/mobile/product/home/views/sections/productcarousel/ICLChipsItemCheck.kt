package com.melvovan.mobile.product.home.views.sections.productcarousel

import com.melvovan.aop.plugin.HandleExceptionUtils

// Content type provider: reads the item at the index and reports no content type.
class ICLChipsItemCheck(private val items: List<IHBBaseDashboardItem>) :
    (Int) -> Any? {
    /**
     * A bad index is reported to the handler and treated like any other item, so every item gets
     * the same null content type.
     */
    override fun invoke(index: Int): Any? {
        try {
            items[index]
            return null
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Product")
            return null
        }
    }
}
