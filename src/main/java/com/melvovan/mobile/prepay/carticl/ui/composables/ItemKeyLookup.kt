/*
 * Three callables map a list position to a key by applying a caller-supplied key function to the
 * item at that position. ItemKeyLookup and ItemKeyLookupAny pass both index and item, while
 * ItemKeyLookupByItem passes only the item. Each returns null after reporting to
 * HandleExceptionUtils when the index is out of range or the key function throws.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.carticl.model.RecProduct

internal class ItemKeyLookup(
    key: (Int, RecProduct) -> Any?,
    items: List<RecProduct>
) : (Int) -> Any? {
    private val items: List<RecProduct> = items
    private val key: (index: Int, item: RecProduct) -> Any? = key

    override fun invoke(index: Int): Any? {
        try {
            return key(index, items[index])
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Checkout")
            return null
        }
    }
}

private class ItemKeyLookupByItem(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(position: Int): Any? {
        return try {
            key(items[position])
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Checkout")
            null
        }
    }
}

class ItemKeyLookupAny(
    private val key: (Int, Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return try {
            key(index, items[index])
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Checkout")
            null
        }
    }
}
