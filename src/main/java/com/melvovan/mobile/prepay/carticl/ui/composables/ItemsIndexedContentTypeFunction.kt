/*
 * Acts as the lazy list content-type function and maps each Frequency index to one type.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.carticl.model.Frequency

// Every frequency entry shares the same content type.
internal class ItemsIndexedContentTypeFunction(val items: List<Any>) : Function1<Int, Any?>{
    /**
     * A non-Frequency item or an out-of-range index throws here; the error is reported and null is
     * returned.
     */
    override fun invoke(index: Int): Any? = try {
        items[index] as Frequency
        "chip"
    } catch (ex: Exception) {
        HandleExceptionUtils.handleException("invoke", ex, "Checkout")
        null
    }

}
