/*
 * Resolves a link string into an IntentWrapper by choosing a handler from the URL's first path
 * segment. resolveUrl decodes the URL, passes it to setDefaultParameterOnFirebaseEvent and applies
 * appendHttpsPrefix. It then asks parseLinkType, which uses validateHost to accept the host and
 * scheme, for the first segment. That segment is matched against DeepLinkType.path, and the
 * matching handler builds the wrapper from the URL in its original case. Handlers live in the
 * companion map, so each instance is shared by every call. A missing context, blank URL, rejected
 * host or unknown segment yields null.
 */
package com.melvovan.mobile.commons.utils.deeplink

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import com.melvovan.app.deeplinks.utils.setDefaultParameterOnFirebaseEvent
import com.melvovan.mobile.base.exception.DeeplinkNonFatalException
import com.melvovan.mobile.commons.extentions.appendHttpsPrefix
import com.melvovan.mobile.commons.utils.deeplink.handler.AllReviewsDeepLinkURLHandler
import com.melvovan.mobile.commons.utils.deeplink.handler.BlogDeepLinkURLHandler
import com.melvovan.mobile.commons.utils.deeplink.handler.BrandOfWeekDeepLinkURLHandler
import com.melvovan.mobile.commons.utils.deeplink.handler.BrandazDeepLinkURLHandler
import com.melvovan.mobile.commons.utils.deeplink.handler.CartDeepLinkURLHandler
import com.melvovan.mobile.commons.utils.deeplink.handler.ClearanceDeepLinkURLHandler
import com.melvovan.mobile.commons.utils.deeplink.handler.CommsPrefDeepLinkUrlHandler
import com.melvovan.mobile.commons.utils.deeplink.handler.DealsDeepLinkURLHandler
import com.melvovan.mobile.commons.utils.deeplink.handler.HelpDeepLinkURLHandler
import com.melvovan.mobile.commons.utils.deeplink.handler.HomeDeepLinkURLHandler
import com.melvovan.mobile.commons.utils.deeplink.handler.InfoDeepLinkURLHandler
import com.melvovan.mobile.commons.utils.deeplink.handler.MyaccountDeepLinkURLHandler
import com.melvovan.mobile.commons.utils.deeplink.handler.OrderHistoryDeepLinkURLHandler
import com.melvovan.mobile.commons.utils.deeplink.handler.PDPDeepLinkURLHandler
import com.melvovan.mobile.commons.utils.deeplink.handler.PLPCDeepLinkURLHandler
import com.melvovan.mobile.commons.utils.deeplink.handler.PLPCLDeepLinkURLHandler
import com.melvovan.mobile.commons.utils.deeplink.handler.PLPHtHsDeepLinkURLHandler
import com.melvovan.mobile.commons.utils.deeplink.handler.PathTR
import com.melvovan.mobile.commons.utils.deeplink.handler.QuizDeepLinkURLHandler
import com.melvovan.mobile.commons.utils.deeplink.handler.RewardsDeepLinkURLHandler
import com.melvovan.mobile.commons.utils.deeplink.handler.ScanDeepLinkURLHandler
import com.melvovan.mobile.commons.utils.deeplink.handler.SearchDeepLinkURLHandler
import com.melvovan.mobile.commons.utils.deeplink.handler.TopSellsWeekDeepLinkURLHandler
import com.melvovan.mobile.commons.utils.deeplink.handler.UgcDeepLinkURLHandler
import com.melvovan.mobile.commons.utils.deeplink.handler.VoiceSearchDeepLinkURLHandler
import com.melvovan.mobile.commons.utils.deeplink.handler.WebViewDeepLinkURLHandler
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.PromoRewardsUtil
import timber.log.Timber
import java.util.Locale

@SuppressLint("TimberExceptionLogging")
class DeepLinkResolver {
    companion object {
        /**
         * Some handler classes appear under several types, each time as a separate instance:
         * DealsDeepLinkURLHandler for Special, Trials, New and AutoshipSave,
         * WebViewDeepLinkURLHandler for Shipping and Lp, and PLPHtHsDeepLinkURLHandler for Ht and
         * Hs. Types with no entry here, such as SignIn, ExternalLink, None, Bogo or Deals, resolve
         * to null.
         */
        private val map = mapOf(
            DeepLinkType.Home to HomeDeepLinkURLHandler(),
            DeepLinkType.Product to PDPDeepLinkURLHandler(),
            DeepLinkType.Category to PLPCDeepLinkURLHandler(),
            DeepLinkType.Search to SearchDeepLinkURLHandler(),
            DeepLinkType.VoiceSearch to VoiceSearchDeepLinkURLHandler(),
            DeepLinkType.Scan to ScanDeepLinkURLHandler(),
            DeepLinkType.Clearance to ClearanceDeepLinkURLHandler(),
            DeepLinkType.Special to DealsDeepLinkURLHandler(),
            DeepLinkType.Trials to DealsDeepLinkURLHandler(),
            DeepLinkType.New to DealsDeepLinkURLHandler(),
            DeepLinkType.Cart to CartDeepLinkURLHandler(),
            DeepLinkType.OrderHistory to OrderHistoryDeepLinkURLHandler(),
            DeepLinkType.MyAccount to MyaccountDeepLinkURLHandler(),
            DeepLinkType.BrandsOfTheWeek to BrandOfWeekDeepLinkURLHandler(),
            DeepLinkType.BestSellers to TopSellsWeekDeepLinkURLHandler(),
            DeepLinkType.Reviews to AllReviewsDeepLinkURLHandler(),
            DeepLinkType.Catalog to BrandazDeepLinkURLHandler(),
            DeepLinkType.ShareCart to PathTR(),
            DeepLinkType.Info to InfoDeepLinkURLHandler(),
            DeepLinkType.Rewards to RewardsDeepLinkURLHandler(),
            DeepLinkType.Help to HelpDeepLinkURLHandler(),
            DeepLinkType.Ht to PLPHtHsDeepLinkURLHandler(),
            DeepLinkType.Hs to PLPHtHsDeepLinkURLHandler(),
            DeepLinkType.Constructedlink to PLPCLDeepLinkURLHandler(),
            DeepLinkType.Blog to BlogDeepLinkURLHandler(),
            DeepLinkType.Ugc to UgcDeepLinkURLHandler(),
            DeepLinkType.Shipping to WebViewDeepLinkURLHandler(),
            DeepLinkType.Quiz to QuizDeepLinkURLHandler(),
            DeepLinkType.Lp to WebViewDeepLinkURLHandler(),
            DeepLinkType.Comm to CommsPrefDeepLinkUrlHandler(),
            DeepLinkType.AutoshipSave to DealsDeepLinkURLHandler(),
        )

        fun resolveUrl(context: Context?, url: String?): IntentWrapper? {
            // Shadowed so the decoded text can replace the argument.
            var url = url
            try {
                url = Uri.decode(url)
            } catch (e: Throwable) {
                Timber.e(e)
                AnalyticsUtil.getInstance().logNewRelicException(e)
            }
            // Runs before the null and blank check, so links that are later rejected still reach
            // it.
            setDefaultParameterOnFirebaseEvent(url)

            if (context == null || url.isNullOrBlank()) {
                return null
            }
            val appendUrl = url!!.appendHttpsPrefix()!!
            val linkType = parseLinkType(appendUrl.trim().lowercase(Locale.ENGLISH))?.lowercase(Locale.ENGLISH)
            // A null segment or one matching no path makes firstOrNull return null, and the map
            // lookup then returns null.
            return map.get(DeepLinkType.values().firstOrNull { it.path == linkType })?.handle(context, appendUrl)
        }

        @SuppressLint("TimberExceptionLogging")
        private fun parseLinkType(link: String?): String? {
            link?.let {
                try {
                    val uri = Uri.parse(link)
                    if (validateHost(uri)) {
                        // This receives the lowercased URI; handle later passes the original-case
                        // URI to the same call.
                        PromoRewardsUtil().initializeDeepLink(uri)
                        return if (uri.pathSegments.isNotEmpty()) uri.pathSegments[0] else null
                    } else {
                        AnalyticsUtil.getInstance().logException(DeeplinkNonFatalException("illegal deep link: $link"))
                        return null
                    }
                } catch (e: Exception) {
                    AnalyticsUtil.getInstance().logException(DeeplinkNonFatalException("illegal deep link: $link, exceptions：$e"))
                    return null
                }
            }
            return null
        }

        /**
         * Both host and scheme must be present. The scheme must be http or https, so a
         * custom-scheme link returns false. For the host, shop.melvovan.com passes through the
         * dotted suffix check, while xmelvovan.com and melvovan.com.other both fail.
         */
        private fun validateHost(uri: Uri): Boolean {
            val host = uri.host?.trim()?.lowercase(Locale.ENGLISH)
            val scheme = uri.scheme?.trim()?.lowercase(Locale.ENGLISH)
            host?.let { h ->
                scheme?.let { s ->
                    val validHostPrefixes = setOf("melvovan.com", "iherbtest.com", "iherbpreprod.com")
                    val validSchemes = setOf("http", "https")
                    // Accept the domain itself or one of its subdomains only
                    if (validHostPrefixes.any { it -> h == it || h.endsWith(".$it") } && validSchemes.any { it == s }) {
                        return true
                    }
                }
            }
            return false
        }
    }
}
