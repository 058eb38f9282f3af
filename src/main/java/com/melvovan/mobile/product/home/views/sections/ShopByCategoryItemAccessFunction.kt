package com.melvovan.mobile.product.home.views.sections

import com.melvovan.aop.plugin.HandleExceptionUtils
import kotlin.jvm.functions.Function1

class ShopByCategoryItemAccessFunction(
    private val items: List<Any>
) : Function1<Int, Any?>{
    // Only checks that the index is valid; no content type is provided
    override fun invoke(index: Int): Any? {
        // Reading items[index] only triggers the bounds check; the result is always null, and a bad
        // index is reported instead of thrown.
        return try {
            items[index]
            null
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Product")
            null
        }
    }
}
