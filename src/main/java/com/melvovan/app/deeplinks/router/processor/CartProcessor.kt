/*
 * Opens the cart activity resolved from CheckoutService, rooted at the cart destination and
 * flagged as coming from a deep link. When the URI has a "q" query parameter, it is Base64-decoded
 * and attached as a payload extra if Gson reads it as a list of ProdItemInDeepLink. A bad payload
 * never stops the cart from opening, because the helper catches its own failures and returns null.
 */
package com.melvovan.app.deeplinks.router.processor

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Base64
import com.google.gson.reflect.TypeToken
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.deeplinks.config.DeeplinkTarget
import com.melvovan.app.deeplinks.exception.DeeplinkProcessorException
import com.melvovan.app.deeplinks.utils.logDeeplinkException
import com.melvovan.mobile.app.R
import com.melvovan.mobile.commons.utils.GlobalJson
import com.melvovan.mobile.commons.utils.deeplink.IntentWrapper
import com.melvovan.mobile.prepay.checkout.cart.ProdItemInDeepLink
import com.melvovan.mobile.service.CheckoutService
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

internal class CartProcessor : TargetProcessor, KoinComponent {
    override fun handle(target: DeeplinkTarget, context: Context): IntentWrapper? {
        return try {
            val checkoutService: CheckoutService = get<CheckoutService>()
            val activity = checkoutService.getCartActivityClass()
            val intent = Intent(context, activity)
            // Null here means one of four things: no "q", undecodable Base64, unparseable JSON, or
            // a null result from Gson. In every case the intent just lacks the payload extra.
            val cartJsonStrFromEmailOrOtherSource = handleEnterFromEmailOrOtherDeepLink(target.uri)
            if (cartJsonStrFromEmailOrOtherSource != null) {
                intent.putExtra("extra_deeplink_cart_payload", cartJsonStrFromEmailOrOtherSource)
            }
            IntentWrapper(
                intent = intent
                    .putExtra("navigation_task_root_id", R.id.cart_dest)
                    .putExtra("is_from_deeplink", true),
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("handle", e, "com.melvovan.app.deeplinks.router.processor")
            null
        }
    }

    // Returns the Base64-decoded "q" payload only if it parses as a list of cart items
    private fun handleEnterFromEmailOrOtherDeepLink(uri: Uri): String? {
        return try {
            uri.getQueryParameter("q")?.let { q ->
                String(Base64.decode(q, Base64.DEFAULT)).let {
                    val list: List<ProdItemInDeepLink>? = GlobalJson.gson.fromJson(
                        it,
                        object : TypeToken<List<ProdItemInDeepLink>>() {}.type,
                    )
                    if (list != null) it else null
                }
            }
        } catch (e: Exception) {
            // The failure is reported through logDeeplinkException, wrapped in
            // DeeplinkProcessorException. If that reporting itself throws, handleException is used
            // instead, and null is returned either way.
            try {
                logDeeplinkException(DeeplinkProcessorException(e))
            } catch (e1: Exception) {
                HandleExceptionUtils.handleException(
                    "handleEnterFromEmailOrOtherDeepLink",
                    e1,
                    "com.melvovan.app.deeplinks.router.processor",
                )
            }
            null
        }
    }
}
