/*
 * Turns a two-argument key function into a one-argument one by looking up the item at the given
 * index and passing both to it.
 */
package com.melvovan.mobile.prepay.cart.view

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.carticl.ksa.model.LineItemViewState

import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

class IndexedItemKey(
    private val key: Function2<Int, LineItemViewState, Any>,
    private val items: List<LineItemViewState>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        try {
            // If the index is out of range or the key function throws, the error is logged under
            // "Checkout" and null is returned in place of a key.
            return key(index, items[index])
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("invoke", ex, "Checkout")
        }
        return null
    }

}
