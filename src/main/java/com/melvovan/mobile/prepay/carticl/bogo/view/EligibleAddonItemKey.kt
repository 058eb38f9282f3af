/*
 * Gives a lazy list the key for each brand index by applying the supplied key function to the
 * index and its item.
 */
package com.melvovan.mobile.prepay.carticl.bogo.view

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.carticl.bogo.model.BogoRecBrandFilter

internal class EligibleAddonItemKey(
    private val key: (Int, BogoRecBrandFilter) -> Any,
    private val items: List<BogoRecBrandFilter>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // A bad index, or an exception from key, is reported and gives null.
        return try {
            val item = items[index]
            key(index, item)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Checkout")
            null
        }
    }
}
