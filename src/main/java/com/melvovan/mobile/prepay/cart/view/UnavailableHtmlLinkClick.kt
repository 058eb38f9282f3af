/*
 * Click handler for links in an unavailable product's warning. It opens the URL with the given
 * context, and any exception from opening it is reported under Checkout instead of thrown.
 */
package com.melvovan.mobile.prepay.cart.view

import android.content.Context
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.base.customview.openUrl

/**
 * Opens a link tapped inside an unavailable product's warning message.
 */
internal class UnavailableHtmlLinkClick(
    private val context: Context
) : (String) -> Unit {
    override fun invoke(url: String) {
        try {
            context.openUrl(url)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("UnavailableHtmlLinkClick", e, "Checkout")
        }
    }
}
