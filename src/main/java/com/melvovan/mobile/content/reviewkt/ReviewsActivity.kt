/*
 * Shows a reviews fragment built from the launching intent under a toolbar titled with the reviews
 * string, and passes layout click handlers on to it. It also reports page timing to
 * OptimizeEventManager: the display-frame track starts in onCreate and ends in onResume, and the
 * data-load track stops in onPause. The forwarding methods do nothing unless mReviewsFragment
 * holds a ReviewsFragment.
 */
package com.melvovan.mobile.content.reviewkt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.melvovan.R
import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager
import com.google.android.material.floatingactionbutton.FloatingActionButton

class ReviewsActivity : BaseToolBarActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        toolBarTitle = getString(R.string.reviews)
        // Runs before the fragment is created, so the recorded start time comes before the
        // fragment is built.
        initOptimizeTrack()
        intent.also { intent ->
            mReviewsFragment = ReviewsFragment.newInstance(intent)
            // The fragment is tagged with its class's simple name, and the non-null assertion
            // holds because it was assigned just above.
            openFragment(mReviewsFragment!!, ReviewsFragment::class.java.simpleName)
        }
        addFeedbackToastView()
    }

    override val trackingEventName: String
    get() = "reviews"

    private var mReviewsFragment: Fragment? = null

    private fun addFeedbackToastView() {
        // The safe cast yields null when the layout has no head_reminder_ll view, and then no
        // feedback view is added.
        val container = findViewById<View>(R.id.head_reminder_ll) as ViewGroup?
        if (null != container) {
            LayoutInflater.from(this).inflate(R.layout.toast_thumb_review_feedback, container)
        }
    }
    /**
     * Shows the filter button and forwards its clicks to the reviews fragment.
     */
    fun setFloatingActionButton(){
        // Visibility and the click listener apply to any view with this id, but the icon is set
        // only if it is a FloatingActionButton.
        findViewById<View>(R.id.fab).visibility = View.VISIBLE
        (findViewById<View>(R.id.fab) as? FloatingActionButton)?.setImageResource(R.drawable.refine_new)
        findViewById<View>(R.id.fab).setOnClickListener { view: View ->
            (mReviewsFragment as? ReviewsFragment)?.filter_OnClick(view)
        }
    }
    fun moreReviewContent_OnClick(v: View) {
        (mReviewsFragment as? ReviewsFragment)?.moreReviewContent_OnClick(v)
    }

    fun writeReview_OnClick(v: View) {
        (mReviewsFragment as? ReviewsFragment)?.writeReview_OnClick(v)
    }

    fun reviewTableRow_OnClick(v: View) {
        (mReviewsFragment as? ReviewsFragment)?.reviewTableRow_OnClick(v)
    }

    override fun onResume() {
        super.onResume()
        // Closes the display-frame track on every resume, not only the first.
        OptimizeEventManager.getInstance()
            .trackEnd(OptimizeEventManager.TrackPage.ReviewsAllPageDisplayFrame, System.currentTimeMillis())
    }

    override fun onPause() {
        super.onPause()
        OptimizeEventManager.getInstance().stopTrack(OptimizeEventManager.TrackPage.ReviewsAllPageLoadData)
    }

    fun initOptimizeTrack() {
        OptimizeEventManager.getInstance()
            .trackStart(OptimizeEventManager.TrackPage.ReviewsAllPageDisplayFrame, System.currentTimeMillis())
        // Names the API calls tracked for this page, here a single entry.
        val mReviewsTrackList: MutableSet<String> = HashSet(
            listOf<String>(
               OptimizeEventManager.TrackAPI.Reviews_Get_All
            )
        )
        OptimizeEventManager.getInstance().setReviewsAllPageTrack(mReviewsTrackList)
    }
}
