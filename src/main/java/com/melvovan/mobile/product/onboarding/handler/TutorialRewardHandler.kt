// Stand-in: reward-program tutorial step on the account page, written from TutorialHelper's map after the content module's TutorialRewardHandler.
package com.melvovan.mobile.product.onboarding.handler

import android.graphics.PointF
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.forEachIndexed
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentActivity
import com.melvovan.mobile.commons.extentions.px
import com.melvovan.mobile.commons.utils.ViewUtil
import com.melvovan.mobile.myaccount.account.MyAccountActivity
import com.melvovan.mobile.myaccount.account.v2.MyAccountFragmentR
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.onboarding.fragment.TutorialFragment
import com.melvovan.mobile.product.onboarding.fragment.TutorialFragmentReward

/**
 * Tutorial step that points at the rewards program row of the account page and shows
 * TutorialFragmentReward there.
 */
class TutorialRewardHandler : ITutorialHandler {

    override val tutorialInfo: TutorialInfo = TutorialInfo("PROPERTY_TUTORIAL_REWARD")

    override fun searchView(activity: FragmentActivity): View? {
        // Only a MyAccountActivity that holds a MyAccountFragmentR is searched; any other activity
        // yields null.
        if (activity is MyAccountActivity) {
            val myAccountFragment = activity.supportFragmentManager.fragments.filterIsInstance(MyAccountFragmentR::class.java).firstOrNull()
            if (myAccountFragment != null) {
                val parent = activity.findViewById<ViewGroup?>(R.id.my_account_pref)
                // Each child of the account list is matched by comparing its title text with the
                // rewards program string resource, so the match follows the string as currently
                // displayed.
                parent?.forEachIndexed { index, view ->
                    val titleView = view.findViewById<TextView?>(R.id.list_item_account_title)
                    if (titleView?.text == activity.getString(R.string.rewards_program)) {
                        val matchedView = parent.getChildAt(index)
                        // If either corner cannot be measured, the whole search returns null
                        // instead of the row.
                        val bottomNav: PointF = ViewUtil.getViewTopLeft(activity.bottomNavigationView) ?: return null
                        val dest: PointF = ViewUtil.getViewBottomRight(matchedView) ?: return null
                        // An item hidden behind the bottom navigation is scrolled up by the overlap
                        // plus a 100dp margin.
                        if (dest.y > bottomNav.y) {
                            // Example: a row bottom at y=1900 with the bottom navigation top at
                            // y=1800 scrolls by 100 px plus 100dp converted to px.
                            activity.findViewById<NestedScrollView?>(R.id.root_scroll_view)?.scrollBy(0, (dest.y - bottomNav.y + 100.px).toInt())
                        }
                        // The row is returned right after the scroll request, and the first
                        // matching row ends the search.
                        return matchedView
                    }
                }
            }
        }
        return null
    }

    /**
     * Any indicator position gets the same fragment class.
     */
    override fun getTutorialFragment(indicatorPosition: IndicatorPosition): Class<out TutorialFragment> =
        TutorialFragmentReward::class.java
}
