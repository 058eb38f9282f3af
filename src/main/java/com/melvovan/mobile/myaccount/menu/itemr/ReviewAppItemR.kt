/*
 * Menu entry that logs an account-navigation event under the information group and then, if the
 * context it was built with is a FragmentActivity, opens the rating-and-feedback flow through the
 * AppRating singleton.
 */
package com.melvovan.mobile.myaccount.menu.itemr

import android.content.Context
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent.EventType
import com.melvovan.mobile.commons.utils.tracking.logSimpleEvent
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.myaccount.rating.AppRating

class ReviewAppItemR(context: Context, val fragment: Fragment) : MenuItemR(context) {
    override fun onItemClick() {
        // Logged before the context check, so it is recorded even when no rating screen opens
        // because the context is not a FragmentActivity.
        logSimpleEvent(
            EventType.ACCOUNT_NAVIGATION,
            Bundle().apply {
                putString("navigation_group", "information")
                putString("navigation_path", "/rating-and-feedback")
            },
        )
        (context as? FragmentActivity)?.let { AppRating.getInstance()!!.showRatingAndFeedback(it, 0, "s_more", false) }
    }

    override fun getTitleRes(): Int = R.string.ids_app_btn_rating_feedback
}
