/*
 * Shows the detail screen for one subscription. newIntent stores the id in the launching intent
 * under "subscription_id", and onCreate logs a screen-view analytics event, then gives a new
 * SubscriptionDetailFragment the intent's extras before opening it.
 */
package com.melvovan.mobile.postpay.myaccount.subscribe.view

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil

class SubscriptionDetailActivity: BaseToolBarActivity() {
    companion object {
        fun newIntent(context: Context, subscriptionId: String): Intent {
            return Intent(context, SubscriptionDetailActivity::class.java).apply {
                putExtra("subscription_id", subscriptionId)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder()
                .asType(AnalyticsEvent.EventType.SCREEN_VIEW)
                .withBundle(AnalyticsBundleFactory.getSubscriptionParams("s_ss_detail"))
                .build()
        )

        val fragment = SubscriptionDetailFragment()
        // Passes the intent extras, including the "subscription_id" set in newIntent, straight
        // through as the fragment's arguments; if the activity was started without extras, the
        // arguments are null.
        fragment.arguments = this.intent.extras
        openFragment(fragment, fragment.javaClass.simpleName)
    }
}
