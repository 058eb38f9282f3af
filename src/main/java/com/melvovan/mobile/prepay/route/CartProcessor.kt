/*
 * Turns a cart deeplink into an intent for the cart activity supplied by CheckoutService, copying
 * the raw q query parameter into an extra for the cart screen to interpret. The private helper
 * shows how that parameter decodes: Base64 to UTF-8 JSON, then parsed by the shared Gson instance
 * into a list of ProdItemInDeepLink. It keeps the JSON string only when parsing gives a non-null
 * list.
 */
package com.melvovan.mobile.prepay.route

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Base64
import com.google.gson.reflect.TypeToken
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.deeplinks.config.DeeplinkTarget
import com.melvovan.app.deeplinks.exception.DeeplinkProcessorException
import com.melvovan.app.deeplinks.router.processor.TargetProcessor
import com.melvovan.app.deeplinks.utils.logDeeplinkException
import com.melvovan.mobile.app.R
import com.melvovan.mobile.commons.utils.GlobalJson
import com.melvovan.mobile.commons.utils.deeplink.IntentWrapper
import com.melvovan.mobile.prepay.checkout.cart.ProdItemInDeepLink
import com.melvovan.mobile.service.CheckoutService
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import kotlin.text.Charsets

class CartProcessor : TargetProcessor, KoinComponent {
    override fun handle(
        target: DeeplinkTarget,
        context: Context,
    ): IntentWrapper? {
        try {
            val cartActivityIntent =
                Intent(
                    context,
                    get<CheckoutService>().getCartActivityClass(),
                )

            target.uri?.let {
                // The q value is passed on still Base64-encoded; when the uri or the parameter is
                // absent, no payload extra is added and the cart opens with only the flags below.
                it.getQueryParameter("q")?.let {
                    cartActivityIntent.putExtra(
                        "extra_deeplink_cart_payload",
                        it,
                    )
                }
            }

            cartActivityIntent.putExtra("navigation_task_root_id", R.id.cart_dest)
            cartActivityIntent.putExtra("is_from_deeplink", true)

            return IntentWrapper(cartActivityIntent)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("handle", e, "Checkout")
        }

        return null
    }

    @Suppress("RethrowCaughtException")
    private fun handleEnterFromEmailOrOtherDeepLink(uri: Uri): String? =
        try {
            uri.getQueryParameter("q")?.let { queryParamter ->
                val jsonProductPayload = String(Base64.decode(queryParamter, Base64.DEFAULT), Charsets.UTF_8)
                val deeplinkProducts =
                    GlobalJson.gson.fromJson<List<ProdItemInDeepLink>>(
                        jsonProductPayload,
                        object : TypeToken<List<ProdItemInDeepLink>>() {}.type,
                    )

                // Gson returns null for an empty or whitespace-only JSON string, so such a payload
                // yields null rather than an empty string.
                if (deeplinkProducts != null) {
                    jsonProductPayload
                } else {
                    null
                }
            }
        } catch (e: Exception) {
            // Logging the wrapped error is itself guarded, so a failure inside
            // logDeeplinkException cannot escape; either way the helper returns null.
            try {
                val de = DeeplinkProcessorException(e)
                logDeeplinkException(de)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("handleEnterFromEmailOrOtherDeepLink", e, "Checkout")
            }
            null
        }
}
