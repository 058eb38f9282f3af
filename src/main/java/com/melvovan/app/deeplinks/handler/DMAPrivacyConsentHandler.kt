/*
 * Sends a link to the DMA privacy consent screen when the user is in a GDPR country and consent
 * has not yet been given. onIntercept makes that decision, and when it declines it also tells
 * DMAPrivacyConsentUtil to update Firebase for a region change. onHandle then builds the consent
 * activity intent with the link attached.
 */
package com.melvovan.app.deeplinks.handler

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.deeplink.IntentWrapper
import com.melvovan.mobile.legal.DMAPrivacyConsentDeeplinkActivity
import com.melvovan.mobile.legal.DMAPrivacyConsentUtil

class DMAPrivacyConsentHandler(successor: DeeplinkHandler?): DeeplinkHandler(successor) {
    override fun onIntercept(uri: Uri): Boolean {
        return try {
            // Both flags must hold to intercept. A non-GDPR country, or consent already given,
            // sends the link to the successor.
            val isGdprCountry = DMAPrivacyConsentUtil.isGDPRCountry()
            val googleAnalyticsConsent = DMAPrivacyConsentUtil.isPrivacyConsentOperated().not()
            val flag = run {
                googleAnalyticsConsent && isGdprCountry
            }
            if (flag.not()) {
                // This side effect runs on every link this handler declines.
                DMAPrivacyConsentUtil.updateFirebaseWhenRegionChanged()
            }
            flag
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("onIntercept", exception, "com.melvovan.app.deeplinks.handler")
            false
        }
    }

    override fun onHandle(uri: Uri, context: Context): IntentWrapper? {
        return try {
            (context as? Activity)?.let {
                val intent = Intent(it, DMAPrivacyConsentDeeplinkActivity::class.java)
                // The consent screen receives the whole link as a string under the "url" extra.
                intent.putExtra(
                    "url", uri.toString()
                )
                IntentWrapper(intent)
            }

        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("onHandle", exception, "com.melvovan.app.deeplinks.handler")
            null
        }
    }
}
