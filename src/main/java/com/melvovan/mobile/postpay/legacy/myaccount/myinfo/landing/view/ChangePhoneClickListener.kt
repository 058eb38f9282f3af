/*
 * Handles a change-phone tap on the My Info navigation fragment. It opens a web page through the
 * fragment and then logs an analytics screen-view event. The URL and the event bundle are both
 * fetched anew on each click.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.myinfo.landing.view

import com.melvovan.mobile.myaccount.myinfo.view.MyInfoNavigationFragment

import android.view.View

import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil

/**
 * Opens the [Paths.getChangePhoneUrl] page from [MyInfoNavigationFragment] and logs a screen view.
 */
internal class ChangePhoneClickListener(private val fragment: MyInfoNavigationFragment): View.OnClickListener {
    override fun onClick(view: View?) {
        val changePhoneUrl: String = Paths.getChangePhoneUrl()
        // The page is launched before the event is logged, so an exception from the launch would
        // skip the analytics call.
        fragment.launchWebForResult(changePhoneUrl)

        // Log the analytics with the specific parameters
        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder()
                .asType(AnalyticsEvent.EventType.SCREEN_VIEW)
                .withBundle(AnalyticsBundleFactory.getChangePhoneParams())
                .build()
        )
    }
}
