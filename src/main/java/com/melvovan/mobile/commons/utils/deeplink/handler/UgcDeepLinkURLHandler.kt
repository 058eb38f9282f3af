/*
 * Dispatches user-generated-content links on the second path segment. Review links open the user's
 * reviews filtered by rating, shared review links open one review's details, and wishlist links
 * open either a basket creation screen or the user's own list. Each completed parse stores in
 * lastUriSecure whether the chosen screen was flagged secure, and isSecure returns that stored
 * value, so it is meaningful only after parsePath.
 */
package com.melvovan.mobile.commons.utils.deeplink.handler

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.app.R
import com.melvovan.mobile.commons.utils.deeplink.DeepLinkHandler
import com.melvovan.mobile.service.CheckoutService
import com.melvovan.mobile.service.ProductService
import org.koin.core.context.GlobalContext
import java.util.Locale

class UgcDeepLinkURLHandler : DeepLinkHandler() {

    override fun parsePath(context: Context, uri: Uri): Intent? {
        try {
            var intent: Intent? = null
            // Defaults to false, so unmatched segments report not secure.
            var isLastUriSecure = false
            // Index [1] when split uri to list of String
            when (uri.pathSegments.getOrNull(1)?.lowercase(Locale.US)) {
                "review" -> {
                    isLastUriSecure = false
                    // Exactly three segments are required; for example, /ugc/review/mine?filter=4
                    // gives a rating filter of 4, and a non-numeric filter gives a null intent.
                    if (uri.pathSegments.size == 3) {
                        intent = try {
                            (uri.getQueryParameter(QUERY_FILTER)?:return null).toInt().let {
                                val intentInside = productService.newMyReviewsActivityIntent(context)
                                intentInside.putExtra("reviewRatingFilter", it)
                                intentInside
                            }
                        }catch (e: NumberFormatException) {
                            null
                        }
                    }
                }
                "sharedreview" -> {
                    // For example, /ugc/sharedReview/P1/R2 gives pid P1 and reviewId R2; fewer
                    // than four segments leave the intent null.
                    if (uri.pathSegments.size >= 4) {
                        isLastUriSecure = false
                        intent = productService.run {
                            // Index [2] when split uri to list of String
                            val productId = uri.pathSegments[2]
                            // Index [3] when split uri to list of String
                            val reviewId = uri.pathSegments[3]
                            newReviewDetailsActivityIntent(context).apply {
                                putExtra("pid", productId)
                                putExtra("reviewId", reviewId)
                            }
                        }
                    }
                }
                "wishlist" -> {
                    // An id query selects the basket screen, which receives the whole URI as
                    // intent data; without it, the user's own list opens and is flagged secure.
                    if (uri.getQueryParameter("id") != null) {
                        // wish list opened by id: basket case
                        isLastUriSecure = false
                        intent = Intent(context, GlobalContext.get().get<CheckoutService>().getCreateBasketActivityClass())
                        intent.putExtra("is_from_deeplink", true)
                        intent.putExtra("navigation_task_root_id", R.id.home_dest)
                        intent.data = uri
                    } else {
                        // own wish list
                        isLastUriSecure = true
                        intent = GlobalContext.get().get<ProductService>().getMyListActivityIntent(context)
                        intent.putExtra("navigation_task_root_id", R.id.home_dest)
                    }
                }
            }
            // Written only once the when block finishes, so an exception earlier keeps the older
            // value.
            lastUriSecure = isLastUriSecure
            return intent
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("parsePath", e, "Commons") }
        return null
    }

    private var lastUriSecure = false
    override fun isSecure(): Boolean {
        return try {
            lastUriSecure
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isSecure", e, "Commons")
            false
        }
    }

    companion object {
        const val PREFIX_PATH = "/ugc/sharedReview/"
        private const val QUERY_FILTER = "filter"
    }
}
