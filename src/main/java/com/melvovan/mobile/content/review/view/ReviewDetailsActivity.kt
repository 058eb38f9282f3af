/*
 * Shows review details by adding a feedback toast view to the reminder area, then opening a
 * ReviewDetailsFragment.
 */
package com.melvovan.mobile.content.review.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import com.melvovan.R
import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity

class ReviewDetailsActivity : BaseToolBarActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addFeedbackToastView()
        // The fragment receives the launching intent's extras as its arguments.
        openFragment(ReviewDetailsFragment.newInstance().apply { arguments = intent.extras })
    }

    private fun addFeedbackToastView(){
        // Inflation is skipped when the layout lacks head_reminder_ll.
        findViewById<ViewGroup>(R.id.head_reminder_ll)?.let {
            LayoutInflater.from(this).inflate(R.layout.toast_thumb_review_feedback,it)
        }
    }
}
