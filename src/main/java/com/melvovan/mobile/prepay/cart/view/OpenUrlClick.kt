/*
 * Click handler that opens a URL string through the Context openUrl extension. Any exception is
 * logged under "Checkout" instead of reaching the caller.
 */
package com.melvovan.mobile.prepay.cart.view

import android.content.Context

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.base.customview.openUrl

import kotlin.Unit
import kotlin.jvm.functions.Function1

class OpenUrlClick(private val context: Context) : Function1<String, Unit> {
    override fun invoke(url: String) {
        try {
            // Only the exact string "-1" is skipped; no URL is opened for it.
            if (url != "-1") {
                context.openUrl(url)
            }
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("invoke", ex, "Checkout")
        }

    }
}
