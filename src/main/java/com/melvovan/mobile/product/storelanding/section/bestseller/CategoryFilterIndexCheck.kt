/*
 * Content-type function for the category filter lazy list. It reads items[index] only so that an
 * out-of-range index throws and gets reported to HandleExceptionUtils, and it always returns null.
 */
package com.melvovan.mobile.product.storelanding.section.bestseller

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.storelanding.data.CategoryFilter

class CategoryFilterIndexCheck(private val items: List<CategoryFilter>) : (Int) -> Any? {

    // All items share the same (null) content type.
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
