/*
 * Reads an onboarding Web-to-App deeplink and acts on its query parameters, doing nothing unless
 * the feature check passes and the URL is non-null. The entry method first unwraps an Adjust
 * dynamic link to its target URL, then gives the same URI to two handlers. A "cb" value sends it,
 * with the "pcode" and "rcode" values, to the checkout service, which reports a cart count back
 * for the activity's badge. An "rvp" list of comma-separated IDs is sent to the catalog API as
 * recently viewed products.
 */
package com.melvovan.mobile.product.newonboarding

import android.content.Context
import android.net.Uri
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.deeplinks.HomeDeepLinkHandlerActivity
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.commons.utils.legacy.enableOnboardingWebToApp
import com.melvovan.mobile.commons.utils.schedulersIO
import com.melvovan.mobile.product.di.context.ProductJavaComponent
import com.melvovan.mobile.product.network.ApiService
import com.melvovan.mobile.product.network.request.SyncRecentlyViewedRequestForm
import com.melvovan.mobile.product.util.Utils
import com.melvovan.mobile.service.CheckoutService
import org.koin.core.context.GlobalContext

object Web2AppHelper {

    private const val PARAMETER_CB = "cb"
    private const val PARAMETER_RCODE = "rcode"
    private const val PARAMETER_PCODE = "pcode"
    private const val PARAMETER_RVP = "rvp"

    /**
     * Handles Web-to-App deeplinks for onboarding.
     */
    fun handleWeb2AppDeeplink(url: String?, context: Context?) {
        try {
            if (enableOnboardingWebToApp() && url != null) {
                val uri = Uri.parse(url)
                val targetUri = Uri.parse(
                    if (HomeDeepLinkHandlerActivity.isAdjustDynamicLink(uri)) {
                        // For an Adjust dynamic link, the host part is decoded and parsed as the
                        // URL whose query parameters are read.
                        Uri.decode(uri.host)
                    } else {
                        url
                    },
                )
                // The cart handler catches its own errors, so a cart failure does not stop the
                // recently-viewed sync below.
                handleCartProduct(targetUri, context)
                handleRecentlyViewProduct(targetUri)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("handleWeb2AppDeeplink", e, "Product")
        }
    }

    private fun handleCartProduct(uri: Uri, context: Context?) {
        try {
            val cb = uri.getQueryParameter(PARAMETER_CB)
            cb?.let {
                val pCode = uri.getQueryParameter(PARAMETER_PCODE)
                val rCode = uri.getQueryParameter(PARAMETER_RCODE)
                // A failure to resolve CheckoutService from Koin, or one thrown by the call, is
                // dropped here without being reported.
                runCatching {
                    val checkoutService: CheckoutService =
                        GlobalContext.get().scopeRegistry.rootScope.get(CheckoutService::class)
                    checkoutService.handleWebToAppRCodeOrPCode(it, pCode, rCode) { cartItemCount ->
                        try {
                            // A null count leaves the badge as it is, and a context that is not a
                            // BaseActivity means no badge update at all.
                            if (cartItemCount != null) {
                                (context as? BaseActivity)?.setCartCount(
                                    cartItemCount.toString(),
                                    false,
                                )
                            }
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException(
                                "handleCartProduct\$lambda\$0\$0\$0",
                                e,
                                "Product",
                            )
                        }
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("handleCartProduct", e, "Product")
        }
    }

    private fun handleRecentlyViewProduct(uri: Uri) {
        val rvpIds = uri.getQueryParameter(PARAMETER_RVP)
        // For example "3,17" becomes [3, 17]; an entry such as "a" or the blank in "3,,5" makes
        // toInt throw, so nothing is synced and the error reaches the catch in
        // handleWeb2AppDeeplink.
        rvpIds?.let { ids ->
            val list = ids.split(",").map { it.toInt() }
            if (list.isNotEmpty()) {
                // Runs on IO schedulers, and nothing reads the result.
                ProductJavaComponent.get(ApiService::class.java)
                    .catalogV3Api
                    .syncRecentlyViewedProduct(
                        SyncRecentlyViewedRequestForm(
                            Utils.getMelvoVanDeviceId(),
                            list,
                        ),
                    )
                    .compose(schedulersIO())
                    .subscribe()
            }
        }
    }
}
