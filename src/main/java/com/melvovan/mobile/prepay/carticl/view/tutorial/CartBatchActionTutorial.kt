/*
 * Keeps one stored flag under the "SaveForLaterTutorial" preference key that records whether the
 * cart tutorial has been shown. hasCartTutorialShow reads it and setCartTutorialShown sets it.
 */
package com.melvovan.mobile.prepay.carticl.view.tutorial

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.PreferenceManager

/**
 * Tutorial logic
 */
object CartBatchActionTutorial {
    /**
     * Tutorial data key
     */
    private const val TUTORIAL_KEY = "SaveForLaterTutorial"

    /**
     * Has cart tutorial been shown yet
     */
    fun hasCartTutorialShow(): Boolean {
        try {
            return PreferenceManager.getInstance().getBooleanValue(TUTORIAL_KEY, false)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("hasCartTutorialShow", e, "Checkout")
        }
        // This is reached only when the read throws, so a failing preference store reports the
        // tutorial as not shown.
        return false
    }

    /**
     * Set the cart tutorial to be shown
     */
    fun setCartTutorialShown() {
        try {
            // The flag is only ever set to true; nothing in this object clears it.
            PreferenceManager.getInstance().setBooleanValue(TUTORIAL_KEY, true)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setCartTutorialShown", e, "Checkout")
        }
    }
}
