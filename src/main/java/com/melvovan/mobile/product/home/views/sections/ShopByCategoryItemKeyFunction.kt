/*
 * Turns a grid index into an item key by applying the supplied key function to the item at that
 * index.
 */
package com.melvovan.mobile.product.home.views.sections

import com.melvovan.aop.plugin.HandleExceptionUtils
import kotlin.jvm.functions.Function1

class ShopByCategoryItemKeyFunction(
    private val key: Function1<Any, Any>,
    private val items: List<Any>
) : Function1<Int, Any?>{
    override fun invoke(index: Int): Any? {
        return try {
            key(items[index])
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Product")
            // A bad index or a failing key function is reported, not thrown, and yields a null
            // key.
            null
        }
    }
}
