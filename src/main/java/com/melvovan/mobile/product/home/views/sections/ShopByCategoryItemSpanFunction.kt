/*
 * Turns a grid index into that item's grid span by passing the item at the index to the supplied
 * span function, which may itself return null.
 */
package com.melvovan.mobile.product.home.views.sections

import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan
import com.melvovan.aop.plugin.HandleExceptionUtils
import kotlin.jvm.functions.Function1

class ShopByCategoryItemSpanFunction(
    private val span: Function1<Any, StaggeredGridItemSpan?>,
    private val items: List<Any>
) : Function1<Int, StaggeredGridItemSpan?> {
    override fun invoke(index: Int): StaggeredGridItemSpan? {
        return try {
            span(items[index])
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Product")
            // The failure goes to HandleExceptionUtils with the method name and "Product", then
            // null is returned instead of rethrowing.
            null
        }
    }
}
