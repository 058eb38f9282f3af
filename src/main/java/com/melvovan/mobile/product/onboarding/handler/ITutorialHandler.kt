/*
 * Describes one tutorial: its preference key and delay, how to find its target view in an
 * activity, which fragment class to use for an indicator position, and where the indicator goes,
 * which is Above unless overridden.
 */
package com.melvovan.mobile.product.onboarding.handler

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.onboarding.fragment.TutorialFragment

interface ITutorialHandler {
    val tutorialInfo: TutorialInfo
    fun searchView(activity: FragmentActivity): View?
    fun getTutorialFragment(indicatorPosition: IndicatorPosition = IndicatorPosition.Above): Class<out TutorialFragment>
    fun getIndicatorStatus(activity: FragmentActivity, view: View): IndicatorPosition? = try {
        IndicatorPosition.Above
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getIndicatorStatus", e, "Product")
        null
    }
}
