/*
 * Turns affiliate links on one host into in-app URIs, but only while enableImpact() allows it.
 * convert sends the full link to Impact.instance.callPageLoad, which answers through one of two
 * lambdas, and each lambda ends in one call to callback. The error lambda logs an exception and an
 * ImpactError event, then returns null. The success lambda passes the returned clickId to
 * CheckoutService as an affiliate code and logs an ImpactSuccess event. It then returns the
 * landing page as a Uri, or returns null and logs an exception when the landing page is null or
 * empty.
 */
package com.melvovan.app.deeplinks.convertor

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import com.melvovan.mobile.commons.impact.Impact
import com.melvovan.mobile.commons.impact.model.PageLoadResponse
import com.melvovan.mobile.commons.impact.states.ImpactException
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.enableImpact
import com.melvovan.mobile.service.CheckoutService
import org.koin.core.context.GlobalContext
import timber.log.Timber

class ImpactConvertor : DeeplinkConvertor {
    /**
     * Both conditions must hold, and the flag is checked first, so the host is never compared
     * while the flag is off.
     */
    override fun matchLink(externalUrl: Uri): Boolean =
        enableImpact() && externalUrl.host == "affiliate-links.example"

    override fun convert(
        externalUrl: Uri,
        activity: Activity,
        callback: (Uri?) -> Unit
    ) {
        Timber.d("Impact---- ImpactConvertor Input: $externalUrl")
        Impact.instance!!
            .callPageLoad(externalUrl.toString(), onError = { throwable ->
                AnalyticsUtil.getInstance().logNewRelicException(ImpactException(throwable))
                AnalyticsUtil.getInstance().logNewRelicEvent(
                    AnalyticsEvent.Builder().asName("ImpactError")
                        .withBundle(Bundle().apply {
                            putString("Api", "PageLoadApi")
                            putString("ErrorMsg", throwable.message)
                            putString("impactLink", externalUrl.toString())
                        })
                        .build()
                )
                callback(null)

            }) { response ->
                val promoCode = response?.body()?.clickId
                val melvoVanUrl = response?.body()?.landingPage

                // The service is looked up in the Koin global context when the response arrives,
                // so it must be registered there by then.
                val checkoutService =
                    GlobalContext.get().get<CheckoutService>()
                // This runs before the landing page is checked, so the click id is handed over
                // even when the conversion then fails.
                checkoutService.handleUseRCodeOrAffiliateCode(
                    affiliateCode = promoCode, affiliatePlatform = "Impact"
                )
                AnalyticsUtil.getInstance().logNewRelicEvent(
                    AnalyticsEvent.Builder()
                        .asName("ImpactSuccess")
                        .withBundle(Bundle().apply {
                            putString("Api", "PageLoadApi")
                            // When the response is null, StatueCode holds the text "null", because
                            // toString is called on the nullable code.
                            putString("StatueMsg", response?.message())
                            putString("StatueCode", response?.code().toString())
                            putString("AffiliateCode", promoCode)
                            putString("impactLink", externalUrl.toString())
                            putString("melvoVanLink", melvoVanUrl)
                        })
                        .build()
                )
                Timber.d(
                    "Impact---- ImpactConvertor Output: $melvoVanUrl"
                )
                // An empty landing page counts the same as null: a landingPage of "" logs
                // "Conversion Failed" and the caller gets null.
                callback(
                    if (!melvoVanUrl.isNullOrEmpty()) {
                        Uri.parse(melvoVanUrl)
                    } else {
                        AnalyticsUtil.getInstance()
                            .logNewRelicException(ImpactException("Conversion Failed for $externalUrl"))
                        null
                    }
                )
            }
    }
}
