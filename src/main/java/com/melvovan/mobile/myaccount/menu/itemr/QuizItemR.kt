/*
 * Account menu entry that, when tapped, logs an account-navigation analytics event and then sends
 * the mobile web quiz recommendations address through the deep-link router with the web handler,
 * followed by a slide transition on the hosting activity. It appears only while
 * isQuizRecommendationsEnable() returns true.
 */
package com.melvovan.mobile.myaccount.menu.itemr

import android.content.Context
import android.os.Bundle

import androidx.core.net.toUri
import androidx.fragment.app.Fragment

import com.melvovan.app.deeplinks.router.DefaultHandlers
import com.melvovan.app.deeplinks.router.LinkRouter
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent.EventType
import com.melvovan.mobile.commons.utils.legacy.isQuizRecommendationsEnable
import com.melvovan.mobile.commons.utils.tracking.logSimpleEvent
import com.melvovan.mobile.myaccount.R

class QuizItemR(context: Context, val fragment: Fragment) : MenuItemR(context) {
    override fun onItemClick() {
        // with makes the event type the receiver, so this inside the call is
        // EventType.ACCOUNT_NAVIGATION, not the item.
        with(EventType.ACCOUNT_NAVIGATION) {
            logSimpleEvent(
                this,
                Bundle().apply {
                    putString("navigation_group", "information")
                    putString("navigation_path", "/wellness-quiz")
                },
            )
        }

        val url = Paths.getMobileWebUrl() + "/quiz/recommendations"
        fragment.getActivity()?.let {
            LinkRouter().route(
                url.toUri(),
                it,
                DefaultHandlers.WEB,
            )
        }
        // Runs after routing; like the route, it is skipped when the fragment has no activity.
        fragment.getActivity()?.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    override fun isVisible(): Boolean = isQuizRecommendationsEnable()

    override fun getTitleRes(): Int = R.string.ids_app_acc_quiz_title
}
