/*
 * Routes a wishlist deeplink to one of two screens. If the uri has an "id" query parameter, it
 * opens the activity class that CheckoutService gives for shared wishlists and passes the uri as
 * intent data. Otherwise it opens the list screen from ProductService's intent. Both services are
 * looked up from Koin on each call, and both intents use home_dest as the navigation root. Any
 * exception becomes null.
 */
package com.melvovan.app.deeplinks.router.processor

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.deeplinks.config.DeeplinkTarget
import com.melvovan.mobile.app.R
import com.melvovan.mobile.commons.utils.deeplink.IntentWrapper
import com.melvovan.mobile.service.CheckoutService
import com.melvovan.mobile.service.ProductService
import org.koin.core.component.KoinComponent

class WishlistProcessor : TargetProcessor, KoinComponent {
    override fun handle(target: DeeplinkTarget, context: Context): IntentWrapper? {
        return try {
            if (target.uri.shouldGoToSharedList()) {
                // The return inside let ends handle here, so the list intent below is built only
                // when there is no id.
                getKoin().get<CheckoutService>().getNewSharedWishListActivityClass().let { clazz ->
                    val intent = Intent(context, clazz)
                        .putExtra("is_from_deeplink", true)
                        .putExtra("navigation_task_root_id", R.id.home_dest)
                        .setData(target.uri)
                    return IntentWrapper(intent)
                }
            }
            getKoin().get<ProductService>()
                .getMyListActivityIntent(context)
                .putExtra("navigation_task_root_id", R.id.home_dest)
                .let {
                    // This branch passes true as the wrapper's second argument, while the
                    // shared-list branch uses the one-argument constructor.
                    IntentWrapper(it, true)
                }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("handle", e, "com.melvovan.app.deeplinks.router.processor")
            null
        }
    }

    companion object {
        /**
         * A null receiver gives false. "?id=" with an empty value still counts as present. Opaque
         * URIs make getQueryParameter throw, and the catch turns that into false.
         */
        fun Uri?.shouldGoToSharedList(): Boolean {
            return try {
                this@shouldGoToSharedList?.getQueryParameter("id") != null
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("shouldGoToSharedList", e, "com.melvovan.app.deeplinks.router.processor")
                false
            }
        }
    }
}
