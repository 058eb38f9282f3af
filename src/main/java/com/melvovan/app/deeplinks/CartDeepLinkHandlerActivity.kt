/*
 * Sends cart deep links through the base flow to the cart screen supplied by CheckoutService, with
 * the cart destination as navigation root. The destination intent carries a flag marking it as
 * coming from a deep link and, when the link has a non-blank q parameter, that raw value as a
 * payload extra.
 */
package com.melvovan.app.deeplinks

import android.content.Intent
import android.net.Uri
import androidx.annotation.IdRes
import com.google.gson.reflect.TypeToken
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.app.R
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.prepay.checkout.cart.ProdItemInDeepLink
import com.melvovan.mobile.service.CheckoutService
import java.lang.reflect.Type
import org.koin.java.KoinJavaComponent

class CartDeepLinkHandlerActivity : BaseDeepLinkHandlerActivity() {

    /**
     * Any exception, including one from Koin or CheckoutService, yields null, so no cart screen is
     * started.
     */
    override fun getDeepLinkDestinationIntent(): Intent? {
        return try {
            val cartActivity: Class<*> =
                KoinJavaComponent.get<CheckoutService>(CheckoutService::class.java).getCartActivityClass()
            val i = Intent(this, cartActivity)
            intent?.apply {
                if (data != null) {
                    // The value is passed on unparsed, for example ?q=abc gives the extra "abc";
                    // without a usable q the extra is left out.
                    val jsonPayload = handleEnterFromEmailOrOtherDeepLink(intent.data!!)
                    if (jsonPayload != null) {
                        i.putExtra("extra_deeplink_cart_payload", jsonPayload)
                    }
                }
            }
            i.putExtra("is_from_deeplink", true)
            i
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getDeepLinkDestinationIntent", e, "com.melvovan.app.deeplinks")
            null
        }
    }

    @IdRes
    override fun getNavigationTaskRootId(): Int {
        return R.id.cart_dest
    }

    companion object {
        @JvmStatic
        val TYPE_ADD_CART_PAYLOAD: Type = object : TypeToken<List<ProdItemInDeepLink?>?>() {}.type

        /**
         * Returns q only when it is non-blank: ?q=abc gives "abc", while ?q= or no q gives null.
         * The return inside let leaves the whole function, and errors reading the parameter are
         * logged to analytics and also yield null.
         */
        fun handleEnterFromEmailOrOtherDeepLink(uri: Uri): String? {
            return try {
                try {
                    uri.getQueryParameter("q")?.takeIf { it.isNotNullOrBlank() }
                        ?.let { return it }
                } catch (e: Exception) {
                    AnalyticsUtil.getInstance().logException(e)
                }
                null
            } catch (e: Exception) {
                HandleExceptionUtils.handleException(
                    "handleEnterFromEmailOrOtherDeepLink",
                    e,
                    "com.melvovan.app.deeplinks"
                )
                null
            }
        }
    }
}
