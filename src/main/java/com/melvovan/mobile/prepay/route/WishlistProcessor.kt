/*
 * Routes wishlist deeplinks to one of two screens. Links carrying an id or pcodes query parameter
 * open the shared-wishlist activity from CheckoutService, with the full uri attached. All other
 * links open WishListDeepLinkActivity, which forwards to the regular wishlist.
 */
package com.melvovan.mobile.prepay.route

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.deeplinks.config.DeeplinkTarget
import com.melvovan.app.deeplinks.router.processor.TargetProcessor
import com.melvovan.mobile.app.R
import com.melvovan.mobile.commons.utils.deeplink.IntentWrapper
import com.melvovan.mobile.service.CheckoutService
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class WishlistProcessor : TargetProcessor, KoinComponent {
    override fun handle(
        target: DeeplinkTarget,
        context: Context,
    ): IntentWrapper? {
        try {
            val intent: Intent

            // For example, ?id=abc or ?pcodes=x1 takes this branch; a link without those
            // parameters, or a null uri, falls through to the plain wishlist.
            if (shouldGoToSharedList(target.uri)) {
                val checkoutService = get<CheckoutService>()

                intent =
                    Intent(
                        context,
                        checkoutService.getNewSharedWishListActivityClass(),
                    ).apply {
                        putExtra("is_from_deeplink", true)
                        putExtra("navigation_task_root_id", R.id.home_dest)
                        data = target.uri
                    }

                return IntentWrapper(intent)
            } else {
                intent =
                    Intent(
                        context,
                        WishListDeepLinkActivity::class.java,
                    ).apply {
                        // The trampoline does not read its intent, so only the navigation root is
                        // set.
                        putExtra("navigation_task_root_id", R.id.home_dest)
                    }

                return IntentWrapper(intent)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("handle", e, "Checkout")
        }

        return null
    }

    companion object {
        fun shouldGoToSharedList(uri: Uri?): Boolean {
            try {
                // getQueryParameter throws UnsupportedOperationException for opaque URIs such as
                // mailto:, which the catch turns into false; an empty value such as ?id= still
                // counts as present.
                return uri?.getQueryParameter("id") != null || uri?.getQueryParameter("pcodes") != null
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("shouldGoToSharedList", e, "Checkout")
                return false
            }
        }
    }
}
