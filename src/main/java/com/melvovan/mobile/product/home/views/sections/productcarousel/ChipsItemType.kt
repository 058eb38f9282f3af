package com.melvovan.mobile.product.home.views.sections.productcarousel

import com.melvovan.aop.plugin.HandleExceptionUtils

class ChipsItemType<T : Any>(
    private val items: List<T>
): (Int) -> Any? {
    /**
     * Always returns null. Only an index outside the list reaches the handler, which reports it.
     */
    override fun invoke(index: Int): Any? {
        return try {
            // the item is looked up, but no content type is used
            items[index]
            null
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Product")
            null
        }
    }
}
