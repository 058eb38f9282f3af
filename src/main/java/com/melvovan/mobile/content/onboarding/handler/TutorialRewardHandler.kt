package com.melvovan.mobile.content.onboarding.handler

import android.graphics.PointF
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.view.forEachIndexed
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentActivity

import com.melvovan.R
import com.melvovan.mobile.commons.extentions.px
import com.melvovan.mobile.commons.utils.ViewUtil
import com.melvovan.mobile.content.onboarding.fragment.TutorialFragment
import com.melvovan.mobile.content.onboarding.fragment.TutorialFragmentReward
import com.melvovan.mobile.myaccount.account.MyAccountActivity
import com.melvovan.mobile.myaccount.account.v2.MyAccountFragmentR
import com.melvovan.mobile.product.onboarding.handler.IndicatorPosition

/**
 * Tutorial step handler for the reward program on the account page. It looks up the reward item
 * in the account list and scrolls the account content so that the item is not hidden behind
 * the bottom navigation.
 */
class TutorialRewardHandler : ITutorialHandler {
    override fun searchView(activity: FragmentActivity): View? {
        if (activity is MyAccountActivity) {
            // Only the first MyAccountFragment found among the activity's fragments is checked.
            val myAccountFragment = activity.supportFragmentManager.fragments.filterIsInstance(MyAccountFragmentR::class.java).firstOrNull()
            // we only search if the MyAccountFragment is present on the current stack
            if (myAccountFragment != null) {
                val parent = activity.findViewById<ViewGroup?>(R.id.my_account_pref)
                if (parent != null) {
                    parent.forEachIndexed { index, view ->
                        val titleView = view.findViewById<TextView?>(R.id.list_item_account_title)
                        // The match is on the displayed title text, so it depends on the current
                        // locale string; rows without a title view are skipped.
                        if (titleView?.text == activity.getString(R.string.rewards_program)) {
                            val matchedView = parent.getChildAt(index)
                            val bottomNav: PointF = ViewUtil.getViewTopLeft(activity.bottomNavigationView)!!
                            val dest: PointF = ViewUtil.getViewBottomRight(matchedView)!!

                            // if the bottom of the reward item is below the top of the bottom navigation,
                            // we scroll by the amount of the overlap plus a margin
                            if (dest.y > bottomNav.y) {
                                // The scroll distance is the overlap plus 100 dp converted to
                                // pixels, e.g. item bottom at 1900 px, nav top at 1800 px and 100
                                // dp as 300 px gives a scroll of 400 px. If the scroll view is
                                // absent, no scroll happens and the item is still returned.
                                activity.findViewById<NestedScrollView?>(R.id.root_scroll_view)?.scrollBy(0, (dest.y - bottomNav.y + 100.px).toInt())
                            }
                            return matchedView
                        }
                    }
                }
            }
        }
        // Null is returned when the activity, fragment, list or titled row is not present.
        return null
    }

    override fun getIndicatorStatus(activity: FragmentActivity, view: View): IndicatorPosition {
        return super.getIndicatorStatus(activity, view)
    }

    override fun getTutorialFragment(indicatorPosition: IndicatorPosition): Class<out TutorialFragment> {
        return TutorialFragmentReward::class.java
    }

    override fun getTutorialInfo(): TutorialInfo {
        // The key identifies this tutorial step and must stay stable across releases.
        return TutorialInfo("PROPERTY_TUTORIAL_REWARD")
    }
}
