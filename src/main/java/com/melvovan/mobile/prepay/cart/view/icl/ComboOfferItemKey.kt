/*
 * Builds the list's key lambda by passing each index together with its item to key.
 */
package com.melvovan.mobile.prepay.cart.view.icl

private class ComboOfferItemKey(
    private val key: (Int, Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = key(index, items[index])
}
