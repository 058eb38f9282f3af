/*
 * Starts an activity for a link given as a string or Uri. startActivityByUri parses the string and
 * calls legacyStartActivityByUri. That method resolves the link through DeepLinkResolver and
 * passes the intent and its isSecure flag to the activity's startDeepLinkIntent. A null link, an
 * unresolved link, a null intent or a thrown error gives false, and errors are logged.
 */
package com.melvovan.mobile.commons.utils.deeplink

import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.melvovan.bizcommon.extension.BaseActivityInterface
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil

class DeepLinkRouter {
    companion object {
        @Deprecated(
            message = "Don't use this method any more, use `LinkRouter().route(...)` please",
            replaceWith = ReplaceWith(
                expression = "LinkRouter().route(uri, activity, defaultHandler)",
                imports = ["com.melvovan.app.deeplinks.router.LinkRouter"]
            )
        )
        fun legacyStartActivityByUri(act: FragmentActivity?, uri: Uri?): Boolean {
            try {
                // A null activity makes resolveUrl return null, so this returns false before any
                // intent is built.
                val wrapper = DeepLinkResolver.resolveUrl(act, "$uri") ?: return false
                val intent = wrapper.intent
                // True means an intent was resolved; if act is not a BaseActivityInterface,
                // nothing is started, yet true is still returned.
                return if (intent != null) {
                    (act as? BaseActivityInterface)?.startDeepLinkIntent(intent, wrapper.isSecure)
                    true
                } else false
            } catch (e: Throwable) {
                AnalyticsUtil.getInstance().logException(e)
                return false
            }
        }

        @Deprecated(
            message = "Don't use this method any more, use `LinkRouter().route(...)` please",
            replaceWith = ReplaceWith(
                expression = "LinkRouter().route(uri, activity, defaultHandler)",
                imports = ["com.melvovan.app.deeplinks.router.LinkRouter"]
            )
        )
        internal fun startActivityByUri(act: FragmentActivity?, uri: String?): Boolean {
            return if (uri != null) {
                try {
                    legacyStartActivityByUri(act, Uri.parse(uri))
                } catch (e: Exception) {
                    AnalyticsUtil.getInstance().logException(e)
                    false
                }
            } else {
                false
            }
        }

        /**
         * Discards the Boolean from startActivityByUri, so callers cannot tell whether the link
         * was handled.
         */
        fun handleDeepLinkWithInterceptor(
            act: FragmentActivity?,
            uri: String?
        ) {
                startActivityByUri(act, uri)
        }

    }

}
