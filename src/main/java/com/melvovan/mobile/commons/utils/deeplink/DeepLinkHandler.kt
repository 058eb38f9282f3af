/*
 * Subclasses turn a parsed link into an Intent through parsePath, and handle wraps that with
 * shared steps. It parses the string and passes the URI to PromoRewardsUtil. It adds the
 * product-list query string and any promoId as extras, then packages the intent with the
 * subclass's isSecure and isInterrupted flags into an IntentWrapper. A null link or any thrown
 * exception yields null, and exceptions are logged as non-fatal.
 */
package com.melvovan.mobile.commons.utils.deeplink

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.melvovan.mobile.base.exception.DeeplinkNonFatalException
import com.melvovan.mobile.commons.utils.deeplink.handler.getStringFromProductListRequest
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.PromoRewardsUtil
import com.melvovan.mobile.service.ProductService
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

abstract class DeepLinkHandler : KoinComponent {
    abstract fun parsePath(context: Context, uri: Uri): Intent?

    val productService: ProductService = get()

    open fun getProductService(context: Context): ProductService? {
        return productService
    }

    open fun isSecure(): Boolean {
        return false
    }

    open fun isInterrupted(): Boolean {
        return false
    }

    @SuppressLint("TimberExceptionLogging")
    fun handle(context: Context, link: String?): IntentWrapper? {
        link?.let {
            try {
                val uri = Uri.parse(link)
                PromoRewardsUtil().initializeDeepLink(uri)
                // parsePath may return null; the safe calls below then add no extras, and the
                // wrapper carries a null intent, which legacyStartActivityByUri treats as failure.
                val intent = parsePath(context, uri)
                val queryStr = getStringFromProductListRequest(uri)
                if (queryStr != null) {
                    intent?.putExtra("deeplink_query", queryStr)
                }

                uri.getQueryParameter("promoId")?.let {
                    intent?.putExtra("PROMO_ID", it)
                }
                return IntentWrapper(intent, isSecure(), isInterrupted())
            } catch (e: Exception) {
                AnalyticsUtil.getInstance().logException(DeeplinkNonFatalException("illegal deep link: $link, exceptions：$e"))
                return null
            }
        }
        return null
    }

}
