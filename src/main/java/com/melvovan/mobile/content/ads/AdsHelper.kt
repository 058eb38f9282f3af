/*
 * Requests one custom-format native ad through Google Ad Manager for a product list screen.
 * loadAds builds targeting from an optional slot and page tag, then starts a load whose results go
 * to the caller's listeners. On failure, the activity's countDownAds is called, so the calling
 * activity hears back whether the ad loads or fails.
 */
package com.melvovan.mobile.content.ads

import android.content.Context
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import com.melvovan.logger.LoggerEvents
import com.melvovan.logger.LoggerException
import com.melvovan.mobile.content.plp.model.banner.gam.AdSlotsItem
import com.melvovan.mobile.content.plp.model.banner.gam.GooglePublishTag
import com.melvovan.mobile.product.plp.view.BaseProductListActivityR
import timber.log.Timber

class AdsHelper {

    companion object {
        private const val NATIVE_AD_FORMAT_ID = "12051148"

        const val GAM_KEY_CLICK_THROUGH_URL = "ClickThroughUrl"
        const val GAM_KEY_IMAGE = "Image"
        
        /**
         * Both targeting sources are optional; any null step in slotsItem or googlePublishTag
         * sends an empty list for that key, so all six keys are always added to the request.
         */
        fun loadAds(
            act: BaseProductListActivityR,
            slotsItem: AdSlotsItem? = null,
            googlePublishTag: GooglePublishTag? = null,
            onCustomFormatAdLoadedListener: NativeCustomFormatAd.OnCustomFormatAdLoadedListener,
            onCustomClickListener: NativeCustomFormatAd.OnCustomClickListener
        ) {
            // The activity is passed as its concrete type so that countDownAds can be called in
            // the failure callback; MobileAds and AdLoader take it as a plain Context.
            val ctx = act as Context
            // This runs on every loadAds call, not once per app, and before the request is built.
            MobileAds.initialize(ctx)

            // <editor-fold desc="Create ad request.">
            val adRequest = AdManagerAdRequest.Builder()
                    .addCustomTargeting("contextId", slotsItem?.slotLevelTargeting?.contextId ?: emptyList())
                    .addCustomTargeting("slotOrder", slotsItem?.slotLevelTargeting?.slotOrder ?: emptyList())
                    .addCustomTargeting("platformType", googlePublishTag?.pageLevelTargeting?.platformType ?: emptyList())
                    .addCustomTargeting("language", googlePublishTag?.pageLevelTargeting?.language ?: emptyList())
                    .addCustomTargeting("country", googlePublishTag?.pageLevelTargeting?.country ?: emptyList())
                    .addCustomTargeting("pageType", googlePublishTag?.pageLevelTargeting?.pageType ?: emptyList())
                    .build()
            // </editor-fold>

            val adLoader = AdLoader.Builder(ctx, slotsItem?.slotPath ?: "")
                    .forCustomFormatAd(NATIVE_AD_FORMAT_ID,
                            onCustomFormatAdLoadedListener,
                            onCustomClickListener)
                    .withAdListener(object : AdListener() {
                        override fun onAdFailedToLoad(adError: LoadAdError) {
                            // Any exception from the callback body, including one from
                            // countDownAds, is caught and sent to LoggerEvents instead of escaping
                            // into the ads SDK callback.
                            try {
                                super.onAdFailedToLoad(adError)
                                Timber.i("GAM_BANNER Ads onAdFailedToLoad")
                                act.countDownAds()
                            } catch (e: Exception) {
                                LoggerEvents.sendException(LoggerException(e))
                            }
                        }
                    })
                    .build()

            // The load is asynchronous; loadAds returns at once, and results arrive only through
            // the listeners given above.
            adLoader.loadAd(adRequest)
        }
    }
}
