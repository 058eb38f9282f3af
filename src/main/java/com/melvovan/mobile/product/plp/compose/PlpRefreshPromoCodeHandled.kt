/*
 * Callback handed to tryHandle that writes a verbose Timber line with the event's content and the
 * handler id; its String argument is ignored, and any exception while logging is reported rather
 * than thrown.
 */
package com.melvovan.mobile.product.plp.compose

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.pcode.PromoCodeManager
import timber.log.Timber

class PlpRefreshPromoCodeHandled(
    private val event: PromoCodeManager.PromoCodeEvent<String>,
    private val id: String
) :
    (String) -> Unit {
    override fun invoke(it: String) {
        try {
            Timber.v("PromoCodeManager --- PLP Code ${event.content} Handled by $id")
        } catch (e: java.lang.Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Product")
        }
    }
}
