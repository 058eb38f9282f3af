/*
 * Finds the communication-preferences row in the account screen so a tutorial can point at it, and
 * supplies TutorialFragmentComm and its tutorial key. Before returning the row, it scrolls the
 * list if the row's bottom lies below the top of the bottom navigation. getIndicatorStatus is not
 * overridden, so the indicator stays above.
 */
package com.melvovan.mobile.content.onboarding.handler

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentActivity
import com.melvovan.R
import com.melvovan.mobile.commons.extentions.px
import com.melvovan.mobile.commons.utils.ViewUtil
import com.melvovan.mobile.content.onboarding.fragment.TutorialFragment
import com.melvovan.mobile.content.onboarding.fragment.TutorialFragmentComm
import com.melvovan.mobile.myaccount.account.MyAccountActivity
import com.melvovan.mobile.myaccount.account.v2.MyAccountFragmentR
import com.melvovan.mobile.product.onboarding.handler.IndicatorPosition

class TutorialCommHandler : ITutorialHandler {
    override fun searchView(activity: FragmentActivity): View? {
        if (activity is MyAccountActivity) {
            val fragments = activity.supportFragmentManager.fragments
            val fragmentList =
                fragments
                    .filterIsInstance<MyAccountFragmentR>()
            // The attached MyAccountFragmentR is only checked for presence; the rows are read from
            // the activity's own view tree.
            if (fragmentList.firstOrNull() != null) {
                val viewGroup = activity.findViewById<ViewGroup?>(R.id.myAccountList)
                if (viewGroup != null) {
                    for (i in 0 until viewGroup.childCount) {
                        val view = viewGroup.getChildAt(i)
                        val textView = view.findViewById<TextView>(R.id.mainTittleTxt)
                        // Rows are matched by their displayed title against the localized string,
                        // so the first row with exactly that text is chosen.
                        if (textView?.text == activity.getString(R.string.communication_preferences)) {
                            val targetView = viewGroup.getChildAt(i)
                            //检查是否会被底部导航遮挡，如果会的话，滚动使其可见
                            val topLeftPoint =
                                ViewUtil.getViewTopLeft(activity.bottomNavigationView)!!
                            val viewBottom = ViewUtil.getViewBottomRight(targetView)!!
                            // Example: if the row's bottom is at y 1800 and the navigation's top
                            // is at y 1700, the list scrolls by 100 plus 100.px.
                            if (viewBottom.y > topLeftPoint.y) {
                                val scrollView =
                                    activity.findViewById<NestedScrollView>(R.id.scrollView)
                                scrollView?.scrollBy(
                                    0,
                                    (viewBottom.y - topLeftPoint.y + 100.px).toInt(),
                                )
                            }
                            // The row is returned even when no scroll view is found and no scroll
                            // happens.
                            return targetView
                        }
                    }
                }
            }
        }
        // Reached for any other activity, when no MyAccountFragmentR is attached, when the list is
        // missing or when no row title matches.
        return null
    }

    /**
     * The indicatorPosition argument is ignored, so the same fragment class is returned for every
     * position.
     */
    override fun getTutorialFragment(indicatorPosition: IndicatorPosition): Class<out TutorialFragment> =
        TutorialFragmentComm::class.java

    override fun getTutorialInfo(): TutorialInfo = TutorialInfo("PROPERTY_TUTORIAL_COMM")
}
