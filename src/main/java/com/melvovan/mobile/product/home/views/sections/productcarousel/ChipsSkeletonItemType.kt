package com.melvovan.mobile.product.home.views.sections.productcarousel

import com.melvovan.aop.plugin.HandleExceptionUtils

class ChipsSkeletonItemType(
    private val items: Array<Any?>
): (Int) -> Any? {
    /**
     * Returns null for every index. An out-of-range lookup is reported before that null.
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
