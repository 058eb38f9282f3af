/*
 * Click listener that shows a HelpfulTipPopupWindow anchored to the clicked view, using the owning
 * fragment's context and the view's tag as the tip text.
 */
package com.melvovan.mobile.content.reviewkt

import android.view.View
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.content.review.dialog.HelpfulTipPopupWindow

private class IneligibleRewardsInfoClickListener(val fragment: WriteReviewFragment) :
    View.OnClickListener {

    override fun onClick(view: View) {
        try {
            val context = fragment.context
            // The tip text shown in the popup is carried in the view's tag
            if (context != null && view.tag != null && view.tag is String) {
                HelpfulTipPopupWindow(
                    context, view, view.tag as String, null, null
                ).show()
            }
        } catch (e: Exception) {
            // Failures while building or showing the popup are logged to analytics rather than
            // thrown to the click dispatcher.
            AnalyticsUtil.getInstance().logException(e)
        }

    }
}
