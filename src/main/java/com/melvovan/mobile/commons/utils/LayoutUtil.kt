package com.melvovan.mobile.commons.utils

import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.melvovan.aop.plugin.HandleExceptionUtils

class LayoutUtil {

    companion object {
        /**
         * Updates the top margin of a RelativeLayout, ensuring it maintains its original LayoutParams.
         *
         * This function is specifically designed for RelativeLayout and uses ConstraintLayout.LayoutParams
         * to update the top margin while keeping the original layout parameters intact. It handles null
         * checks and ensures the update operation is performed safely.
         *
         * @param view The RelativeLayout whose top margin is to be updated. Can be null.
         * @param marginTop The new top margin value to be set, in pixels.
         */
        fun updateRelativeLayoutMarginTop(view: RelativeLayout?, marginTop: Int) {
            try {
                (view?.layoutParams as? ConstraintLayout.LayoutParams)?.also {
                    it.topMargin = marginTop
                    // Reassigning the same params object is what triggers a new layout pass so the
                    // margin takes effect.
                    view.layoutParams = it
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException(util = "Commons", function = "updateRelativeLayoutMarginTop", exception = e)
            }
        }
    }
}
