/*
 * Provides the home-screen tutorial step by finding its anchor view, the explore tab icon in a
 * ShopActivity's bottom navigation, and by naming the fragment and info for that step. Indicator
 * placement is left to the interface's default.
 */
package com.melvovan.mobile.content.onboarding.handler

import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity

import com.melvovan.R
import com.melvovan.mobile.product.newhome.ShopActivity
import com.melvovan.mobile.content.onboarding.fragment.TutorialFragment
import com.melvovan.mobile.content.onboarding.fragment.TutorialFragmentHome
import com.melvovan.mobile.product.onboarding.handler.IndicatorPosition

class TutorialHomeHandler : ITutorialHandler {
    // Finds the icon of the explore tab inside the shop's bottom navigation menu
    override fun searchView(activity: FragmentActivity): View? {
        activity.apply {
            return if (this is ShopActivity) {
                // The navigation view's first child is cast to ViewGroup, and its children are
                // scanned for the item whose id is explore_dest. Any other activity, or an empty
                // navigation view, yields null.
                if (bottomNavigationView.childCount > 0) {
                    (bottomNavigationView.getChildAt(0) as ViewGroup).let {
                        for (i in 0 until it.getChildCount()) {
                            it.getChildAt(i).apply {
                                if (this.id == R.id.explore_dest) {
                                    // This return exits searchView itself, not just the apply or
                                    // let block.
                                    return this.findViewById(R.id.icon)
                                }
                            }
                        }
                        return null
                    }
                } else {
                    null
                }
            } else {
                null
            }
        }
    }

    override fun getIndicatorStatus(activity: FragmentActivity, view: View): IndicatorPosition {
        return super.getIndicatorStatus(activity, view)
    }

    /**
     * The indicator position is ignored, so every position maps to the same fragment.
     */
    override fun getTutorialFragment(indicatorPosition: IndicatorPosition): Class<out TutorialFragment> {
        return TutorialFragmentHome::class.java
    }

    override fun getTutorialInfo(): TutorialInfo {
        return TutorialInfo("PROPERTY_TUTORIAL_HOME", 1000)
    }
}
