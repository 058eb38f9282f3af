/*
 * Gives a lazy list the content type for each brand index. Every valid index yields "brand", so
 * all rows share one type.
 */
package com.melvovan.mobile.prepay.carticl.bogo.view

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.carticl.bogo.model.BogoRecBrandFilter

internal class EligibleAddonContentType(
    private val items: List<BogoRecBrandFilter>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return try {
            // The element is read only for its bounds check; an invalid index is reported and
            // gives null.
            items[index]
            "brand"
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Checkout")
            null
        }
    }

}
