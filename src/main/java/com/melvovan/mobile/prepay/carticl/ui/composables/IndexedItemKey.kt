/*
 * Adapts a two-argument key function to the index-only form a lazy list calls, passing
 * items[index] along with the index.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import com.melvovan.aop.plugin.HandleExceptionUtils

/** 供 LazyColumn 使用的可穩定 key provider */
class IndexedItemKey(
    private val key: (Int, Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        return try {
            key(index, items[index])
        } catch (e: Exception) {
            // A bad index or a throwing key function is reported here and gives a null key.
            HandleExceptionUtils.handleException(
                "invoke",
                e,
                "Checkout"
            )
            null
        }
    }
}
