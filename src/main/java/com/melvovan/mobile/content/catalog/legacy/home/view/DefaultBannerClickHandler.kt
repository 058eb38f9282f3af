/*
 * Makes any slide click open the recommendations screen, and passes failures to the shared
 * exception handler so a click never crashes the screen.
 */
package com.melvovan.mobile.content.catalog.legacy.home.view

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.base.legacy.classes.CustomBaseSliderView

/**
 * Default banner click handler - opens the recommendations screen
 */
class DefaultBannerClickHandler(private val activity: BaseActivity) :
        CustomBaseSliderView.OnSliderClickListener {
    override fun onSliderClick(slider: CustomBaseSliderView?) {
        try {
            activity.goToRecommendations()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onSliderClick", e, "Product")
        }
    }
}
