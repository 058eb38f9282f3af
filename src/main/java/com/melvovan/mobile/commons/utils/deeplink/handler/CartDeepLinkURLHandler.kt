/*
 * Opens the cart activity class supplied by the injected checkout service, with the cart
 * destination id as the navigation root extra. Any failure, including failure to resolve the
 * service, is reported and yields null.
 */
package com.melvovan.mobile.commons.utils.deeplink.handler

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.app.R
import com.melvovan.mobile.commons.utils.deeplink.DeepLinkHandler
import com.melvovan.mobile.service.CheckoutService

import org.koin.core.component.get

class CartDeepLinkURLHandler : DeepLinkHandler() {

    override fun parsePath(context: Context, uri: Uri): Intent? {
        try {
            // The service is resolved on every call rather than held in a field, so each link
            // lookup goes through the Koin container.
            val checkoutService = get<CheckoutService>()
            return Intent(
                context,
                checkoutService.getCartActivityClass()
            ).putExtra("navigation_task_root_id", R.id.cart_dest)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("parsePath", e, "Commons")
        }
        return null
    }
}
