/*
 * Turns a caller's key function of (index, filter) into the index-only form a lazy list takes. Any
 * exception, such as one from an out-of-range index, is reported and yields null.
 */
package com.melvovan.mobile.product.storelanding.section.bestseller

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.storelanding.data.CategoryFilter

class CategoryFilterItemKey(
    private val key: (Int, CategoryFilter) -> Any,
    private val items: List<CategoryFilter>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return try {
            key(index, items[index])
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Product")
            null
        }
    }
}
