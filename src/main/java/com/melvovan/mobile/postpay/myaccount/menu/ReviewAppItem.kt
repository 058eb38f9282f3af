/*
 * Logs a my-account menu click analytics event tagged "rating" when this menu entry is tapped,
 * then opens the app rating and feedback flow, but only if the entry's context is a
 * FragmentActivity.
 */
package com.melvovan.mobile.postpay.myaccount.menu

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.melvovan.R
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.postpay.rating.AppRating

class ReviewAppItem(context: Context,val fragment:Fragment): MenuItem(context) {

    override fun hideDivider(): Boolean {
        return true
    }

    override val titleRes: Int get() {
        return R.string.ids_app_btn_rating_feedback
    }

    /**
     * The analytics event is logged before the context check, so a click is still recorded when
     * the context is not a FragmentActivity and no rating flow opens.
     */
    override fun onItemClick() {
        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder()
                .asType(AnalyticsEvent.EventType.E_MYACC_MENU_CLICK)
                .withBundle(
                    AnalyticsBundleFactory.getBundleWithLoginStatusForMyAccountPage(
                        "rating"
                    )
                )
                .build()
        )
        (context as? FragmentActivity)?.let { activity ->
            AppRating.instance.showRatingAndFeedback(activity, 0, "s_more")
        }
    }

}
