/*
 * Chooses where the PLP tutorial indicator goes, which tutorial fragment shows it, and which
 * on-screen view it points at, namely the product list's filter/sort button. getIndicatorStatus
 * measures the target view found by searchView against the top edge of the activity's bottom
 * navigation. getTutorialFragment turns that position into a fragment class.
 */
package com.melvovan.mobile.content.onboarding.handler

import android.view.View

import androidx.fragment.app.FragmentActivity

import com.melvovan.R
import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity
import com.melvovan.mobile.base.legacy.classes.Constants
import com.melvovan.mobile.commons.extentions.px
import com.melvovan.mobile.commons.utils.ViewUtil
import com.melvovan.mobile.product.plp.deals.DealsActivity
import com.melvovan.mobile.content.onboarding.fragment.TutorialFragment
import com.melvovan.mobile.content.onboarding.fragment.TutorialFragmentPLP
import com.melvovan.mobile.content.onboarding.fragment.TutorialFragmentPLPBelow
import com.melvovan.mobile.product.plp.view.BaseProductListActivityR
import com.melvovan.mobile.product.onboarding.handler.IndicatorPosition

class TutorialPLPHandler : ITutorialHandler {

    /**
     * The order of checks matters, because Hide wins over Above. Take 8.px and 250.px as 8 and 250
     * pixels, with the navigation top at y=1800. A target ending at 1795 gives Hide, one ending at
     * 600 gives Above, and one ending at 200 gives Below. The !! assertions throw if ViewUtil
     * returns null for either view.
     */
    override fun getIndicatorStatus(activity: FragmentActivity, view: View): IndicatorPosition {
        return if (activity is BaseToolBarActivity) {
            val bottomNavigation = activity.bottomNavigationView
            val topLeft = ViewUtil.getViewTopLeft(bottomNavigation)!!
            val bottomRight = ViewUtil.getViewBottomRight(view)!!
            // Hidden when the target reaches the bottom navigation; above it when there is enough room.
            when {
                bottomRight.y + 8.px >= topLeft.y -> IndicatorPosition.Hide
                bottomRight.y > 250.px -> IndicatorPosition.Above
                else -> IndicatorPosition.Below
            }
        } else {
            // Activities that are not BaseToolBarActivity are not measured against a bottom
            // navigation, so the indicator is hidden.
            IndicatorPosition.Hide
        }
    }

    /**
     * Only Above selects TutorialFragmentPLP; Hide and Below both return TutorialFragmentPLPBelow.
     */
    override fun getTutorialFragment(indicatorPosition: IndicatorPosition): Class<out TutorialFragment>? {
        return if (indicatorPosition == IndicatorPosition.Above) TutorialFragmentPLP::class.java else TutorialFragmentPLPBelow::class.java
    }

    /**
     * DealsActivity is checked inside the BaseProductListActivityR branch. On it, the button is
     * searched only in the current tab fragment's view. The BEST_SELLER tab, a missing fragment,
     * or any other activity type returns null.
     */
    override fun searchView(activity: FragmentActivity): View? {
        if (activity is BaseProductListActivityR) {
            if (activity is DealsActivity) {
                if (activity.mCurrentlyOpenedTab != Constants.Deals.BEST_SELLER) {
                    val currentFragment = activity.mDealsPagerAdapter.getFragItem(
                        activity.mDealsPagerAdapter.findIndex(activity.mCurrentlyOpenedTab, -1)
                    )
                    if (currentFragment != null) {
                        return currentFragment.view?.findViewById<View>(R.id.productlist_filter_sort_button)
                    }
                }
            } else {
                return activity.findViewById(R.id.productlist_filter_sort_button)
            }
        }
        return null
    }

    /**
     * Uses the key PROPERTY_TUTORIAL_PLP, distinct from the sort handler's key.
     */
    override fun getTutorialInfo(): TutorialInfo {
        return TutorialInfo("PROPERTY_TUTORIAL_PLP")
    }
}
