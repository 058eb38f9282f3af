/*
 * Stores in preferences, under a fixed key, whether the cart tutorial was shown; the flag defaults
 * to false and is only ever set to true.
 */
package com.melvovan.mobile.prepay.carticl.ui.views

import com.melvovan.mobile.base.legacy.classes.PreferenceManager

object CartBatchActionTutorial {

    private const val TUTORIAL_KEY = "SaveForLaterTutorial"

    fun hasCartTutorialShow(): Boolean {
        return PreferenceManager.getInstance().getBooleanValue(TUTORIAL_KEY, false)
    }

    fun setCartTutorialShown() {
        PreferenceManager.getInstance().setBooleanValue(TUTORIAL_KEY, true)
    }
}
