package com.melvovan.mobile.product.plp.compose.views

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.plp.model.FilterOrderItem

/**
 * Resolves the content type of the item at the given index.
 * Any failure is reported and yields null.
 */
internal class SortAndFilterItemContentType(
    private val contentType: (FilterOrderItem) -> Any?,
    private val items: List<FilterOrderItem>,
) : (Int) -> Any? {
    /**
     * Any exception, including an out-of-range index or a throw from the contentType lambda, is
     * reported and turns into a null content type.
     */
    override fun invoke(index: Int): Any? = try {
        contentType(items[index])
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("invoke", e, "Product")
        null
    }
}
