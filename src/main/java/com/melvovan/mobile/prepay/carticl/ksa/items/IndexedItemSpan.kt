/*
 * Gives a staggered grid item's span by calling span with the index and items[index].
 */
package com.melvovan.mobile.prepay.carticl.ksa.items

import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan
import com.melvovan.aop.plugin.HandleExceptionUtils

class IndexedItemSpan(
    private val span: (Int, Any?) -> StaggeredGridItemSpan,
    private val items: List<Any?>,
) : (Int) -> StaggeredGridItemSpan? {
    override fun invoke(it: Int): StaggeredGridItemSpan? {
        return runCatching {
            // An index out of range, or a span function that throws, is logged and gives null. No
            // span value is chosen here.
            span.invoke(it, items[it])
        }.getOrElse {
            if (it !is Exception) throw it
            HandleExceptionUtils.handleException("invoke", it, "Checkout")
            null
        }
    }

}
