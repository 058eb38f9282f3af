/*
 * Handles taps on the home screen's bottom sticky banner: it first asks the owning NewHomeFragment
 * to open its reasons page, then logs one E_BANNER_CLICK analytics event whose parameters are
 * built from the fragment's context.
 */
package com.melvovan.mobile.content.catalog.newhome

import android.view.View
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil

internal class NewHomeFragmentBottomStickyBannerClickListener(private val fragment: NewHomeFragment) :
    View.OnClickListener {
    override fun onClick(view: View) {
        fragment.gotoReasonsPage()
        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.E_BANNER_CLICK).withBundle(
                AnalyticsBundleFactory.getBottomBannerClickParams(
                    fragment.context
                )
            ).build()
        )
    }

}
