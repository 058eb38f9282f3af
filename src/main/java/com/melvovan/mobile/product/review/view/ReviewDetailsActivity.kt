/*
 * Sets up a screen that shows review details. On creation it first adds a feedback toast layout
 * into the header reminder container, if that container exists. It then opens a
 * ReviewDetailsFragment that receives the activity's intent extras as its arguments. Each step
 * reports exceptions to HandleExceptionUtils under "Product" instead of letting them crash the
 * activity.
 */
package com.melvovan.mobile.product.review.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity
import com.melvovan.mobile.product.R

class ReviewDetailsActivity : BaseToolBarActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            // This runs after super.onCreate because findViewById only finds views that are
            // already in the activity's content.
            addFeedbackToastView()

            // Open the Fragment
            val fragment = ReviewDetailsFragment.newInstance()
            // newInstance can return null, so the arguments are set through a safe call, and
            // openFragment gets whatever came back.
            fragment?.arguments = intent.extras
            openFragment(fragment)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreate", e, "Product")
        }
    }

    private fun addFeedbackToastView() {
        try {
            val layout = findViewById<ViewGroup>(R.id.head_reminder_ll)
            if (layout != null) {
                // Passing the container as root attaches the inflated toast layout as a child of
                // head_reminder_ll.
                LayoutInflater.from(this).inflate(R.layout.toast_thumb_review_feedback, layout)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("addFeedbackToastView", e, "Product")
        }
    }

}
