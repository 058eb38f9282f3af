/*
 * Describes one tutorial step: its info, the view it points at inside an activity, the fragment
 * class that shows it, and where the indicator sits, which defaults to above.
 */
package com.melvovan.mobile.content.onboarding.handler

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.melvovan.mobile.content.onboarding.fragment.TutorialFragment
import com.melvovan.mobile.product.onboarding.handler.IndicatorPosition

interface ITutorialHandler {
    fun getTutorialInfo(): TutorialInfo

    /**
     * A null result means no target view was found in the given activity.
     */
    fun searchView(activity: FragmentActivity): View?

    fun getTutorialFragment(
        indicatorPosition: IndicatorPosition = IndicatorPosition.Above,
    ): Class<out TutorialFragment>?

    fun getIndicatorStatus(
        activity: FragmentActivity,
        view: View,
    ): IndicatorPosition = IndicatorPosition.Above
}
