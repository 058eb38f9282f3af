/*
 * Writes a debug log line and records a view_popup analytics event for the rewards program
 * awareness popup, tagged with its location. It keeps no state, so one shared instance serves
 * every call.
 */
package com.melvovan.mobile.myaccount.rewards.view

import android.os.Bundle

import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil

import timber.log.Timber

internal object RewardsAwarenessViewLogger : () -> Unit {

    override fun invoke() {
        Timber.d("Reward Education Share Dialog Show")
        // The event is built by name with a bundle of popup details rather than by event type.
        AnalyticsUtil.getInstance()
            .logEvent(
                AnalyticsEvent.Builder().asName("view_popup")
                    .withBundle(
                        Bundle().apply {
                            putString("popup_name", "rewards program awareness")
                            putString("location_detail", "my reward")
                        }
                    ).build()
            )
    }
}
