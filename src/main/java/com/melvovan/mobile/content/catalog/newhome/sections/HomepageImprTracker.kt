/*
 * Logs a one-time rewards banner impression while the homepage list scrolls. The function installs
 * a scroll listener on the fragment's RecyclerView. On each scroll event the listener looks up the
 * banner and checks it with ViewUtil.isViewImpressed. On the first positive check it logs the
 * analytics event, using the shared footBannerUrl.
 */
package com.melvovan.mobile.content.catalog.newhome.sections

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.R
import com.melvovan.mobile.commons.utils.ViewUtil
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.content.catalog.newhome.NewHomeFragment
import com.melvovan.mobile.content.catalog.newhome.sections.rewards.RewardsBannerView
import timber.log.Timber

/**
 * This is read when the event is logged, not when the listener is installed.
 */
var footBannerUrl: String = ""

fun trackHomepageImpression(frag: NewHomeFragment?) {
    // The listener closure captures this flag, so once it is true, later scrolls skip the check.
    var isRewardsBannerShowed = false
    if (frag != null) {
        frag.view?.findViewById<RecyclerView?>(R.id.recyclerView)?.apply {
            setOnScrollChangeListener { _, _, _, _, _ ->
                val banner =
                    frag.view?.findViewById<RewardsBannerView?>(R.id.homepage_rewards_banner_wrapper)
                if (!isRewardsBannerShowed && banner != null) {
                    if (ViewUtil.isViewImpressed(banner, this)) {
                        Timber.i("${AnalyticsEvent.EventType.E_VIEW_REWARDS_BANNER}: impression counted")
                        // The flag is set before the visibility test, so a hidden banner that
                        // passes the check is marked as counted but is not logged.
                        isRewardsBannerShowed = true
                        if (banner.isVisible) {
                            AnalyticsBundleFactory.logEvent(
                                AnalyticsEvent.EventType.E_VIEW_REWARDS_BANNER,
                                AnalyticsBundleFactory.getRewardsBannerEventParams(
                                    footBannerUrl = footBannerUrl
                                )
                            )
                        }
                    }
                }
            }
        }
    }
}
