/*
 * Turns a general app link into a destination through DeepLinkResolver, falling back to the shop
 * screen, and records whether the link points at home. The companion also offers host, scheme and
 * query checks that classify links by source without touching activity state. Security comes from
 * the last resolved link: getIntentByDeepLink stores the resolver's flag in a companion field that
 * isSecure later reads, so resolution must run first.
 */
package com.melvovan.app.deeplinks

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.melvovan.mobile.app.R
import com.melvovan.mobile.commons.utils.deeplink.DeepLinkResolver

class HomeDeepLinkHandlerActivity : BaseDeepLinkHandlerActivity() {

    companion object {

        private var isSecureFromIntent: Boolean = false

        fun getIntentByDeepLink(deepLinkUri: Uri?, context: Context): Intent? {
            return deepLinkUri?.let {
                val intentWrapper = DeepLinkResolver.resolveUrl(context, it.toString())
                // Shared by all instances; a null URI skips this assignment and leaves the
                // previous value in place.
                isSecureFromIntent = intentWrapper?.isSecure ?: false
                intentWrapper?.intent
            }
        }

        fun isHome(deepLinkUri: Uri?): Boolean {
            return deepLinkUri?.let {
                // Returns from isHome itself, since let is inline.
                val path = it.pathSegments ?: return false
                when (path.size) {
                    0 -> true
                    1 -> (path[0] == "home")
                    else -> false
                }
            } ?: false
        }

        fun isAppsflyerLink(deepLinkUri: Uri?): Boolean {
            return deepLinkUri?.host?.let {
                // Hosts must match exactly, so a subdomain of a listed host is not recognised.
                setOf(
                    "smartbanner.example", "app-referral.example", "mapp.example", "onelink.example",
                ).contains(it)
            } ?: false
        }

        fun isPartnerizeLink(deepLinkUri: Uri?): Boolean {
            return deepLinkUri?.host?.let {
                setOf("partner.example", "prf.hn").contains(it)
            } ?: false
        }

        fun isFirebaseDynamicLink(deepLinkUri: Uri?): Boolean {
            return deepLinkUri?.getQueryParameter("dynamic_link_type") == "firebase"
        }

        fun isAdjustDynamicLink(deepLinkUri: Uri?): Boolean {
            return deepLinkUri?.scheme == "adjust" || isAwinLink(deepLinkUri)
        }

        fun isAwinLink(deepLinkUri: Uri?): Boolean {
            // Matches anywhere in the decoded URI, for example in "utm_source=awin". A null URI
            // does not match.
            return Uri.decode(deepLinkUri?.toString())?.contains("utm_source=aw") ?: false
        }
    }

    /**
     * Starts true, so isHomeScreen reports home until a link has been resolved.
     */
    private var isHome = true

    public override fun getDeepLinkDestinationIntent(): Intent? {
        val linkUri = intent.data
        return (getIntentByDeepLink(linkUri, this) ?: productService.getShopActivityIntent(this)).also {
            isHome = Companion.isHome(linkUri)
        }
    }

    override fun isSecure(): Boolean {
        return isSecureFromIntent
    }

    override fun getNavigationTaskRootId(): Int {
        return R.id.home_dest
    }

    override fun isHomeScreen(): Boolean {
        return isHome
    }
}
