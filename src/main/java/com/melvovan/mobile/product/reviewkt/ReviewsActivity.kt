/*
 * Hosts the reviews screen: on creation it sets the toolbar title, starts performance tracking,
 * builds a ReviewsFragment from the launching intent and shows it, then inflates a feedback toast
 * layout into the header area. The click handlers forward the clicked view to that fragment, so
 * they do nothing until onCreate has stored it. Tracking is paired across the lifecycle:
 * initOptimizeTrack starts the display-frame timer, onResume ends it, and onPause stops the
 * load-data track. Each method catches its own exceptions and passes them to HandleExceptionUtils
 * with the method name and a "Product" tag instead of letting them propagate.
 */
package com.melvovan.mobile.product.reviewkt

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.fullstory.FS
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager
import com.melvovan.mobile.product.R

@SuppressLint("NonConstantResourceId")
class ReviewsActivity : BaseToolBarActivity() {

    /**
     * Typed as Fragment but only used after a safe cast to ReviewsFragment; while it is null,
     * every forwarding handler does nothing.
     */
    private var mReviewsFragment: Fragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
        super.onCreate(savedInstanceState)
        this.setToolBarTitle(this.getString(R.string.ids_lbl_reviews))
        // Called before the fragment is created, so the display-frame start time is taken before
        // fragment setup.
        initOptimizeTrack()
        val intent = this.intent
        // The whole launching intent is handed over; the fragment reads whatever extras it needs
        // from it.
        mReviewsFragment = ReviewsFragment.newInstance(intent)
        this.openFragment(mReviewsFragment!!, "ReviewsFragment")

        addFeedbackToastView()
        } catch(e: Exception) {
            HandleExceptionUtils.handleException("onCreate", e, "Product")
        }
    }

    // add toastFeedback view
    private fun addFeedbackToastView() {
        try {
        // If the layout has no head_reminder_ll, findViewById returns null and nothing is
        // inflated.
        val toastLayout: ViewGroup? = findViewById(R.id.head_reminder_ll)
        toastLayout?.let {
            // Inflating with a parent attaches the toast layout to that parent as a child.
            LayoutInflater.from(this).inflate(R.layout.toast_thumb_review_feedback, it)
        }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("addFeedbackToastView", e,"Product")
        }
    }

    /**
     * Shows the fab, sets its icon and routes its clicks to the fragment's filter handler; each
     * call replaces any listener set earlier.
     */
    fun setFloatingActionButton() {
        try {
            findViewById<View>(R.id.fab).visibility = View.VISIBLE
            (findViewById<View>(R.id.fab) as? FloatingActionButton)?.let {
                FS.Resources_setImageResource(it, R.drawable.refine_new)
            }
            findViewById<View>(R.id.fab).setOnClickListener { v: View? ->
                try {
                    (mReviewsFragment as? ReviewsFragment)?.let {
                        (it as ReviewsFragment).filterOnClick(v)
                    }
                } catch (e: Exception) {
                    // The lambda has its own try, so a failure during a click is reported under a
                    // separate name and never reaches the click dispatch.
                    HandleExceptionUtils.handleException("setFloatingActionButton\$lambda\$0", e, "Product")
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setFloatingActionButton", e,"Product")
        }
    }

    // ----------------------------------------------------------------
    // Custom click
    fun moreReviewContentOnClick(v: View) {
        // Takes a single View, the shape of a click handler, and forwards it to the fragment.
        try {
            (mReviewsFragment as? ReviewsFragment)?.moreReviewContentOnClick(v)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("moreReviewContentOnClick", e,"Product")
        }
    }

    fun writeReviewOnClick(v: View) {
        try {
            (mReviewsFragment as? ReviewsFragment)?.writeReviewOnClick(v)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("writeReviewOnClick", e,"Product")
        }
    }

    fun reviewTableRow_OnClick(v: View) {
        try {
            (mReviewsFragment as? ReviewsFragment)?.reviewTableRowOnClick(v)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("reviewTableRow_OnClick", e,"Product")
        }
    }

    /**
     * Fixed name "reviews" returned to the base activity for tracking.
     */
    override fun getTrackingEventName(): String {
        return "reviews"
    }

    override fun onResume() {
        try {
            super.onResume()
            // Ends the ReviewsAllPageDisplayFrame track started in initOptimizeTrack, so the
            // measured span runs from onCreate to this resume.
            OptimizeEventManager.getInstance().trackEnd(
                OptimizeEventManager.TrackPage.ReviewsAllPageDisplayFrame,
                System.currentTimeMillis()
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onResume", e,"Product")
        }
    }

    override fun onPause() {
        try {
            super.onPause()
            // Stops the load-data track whenever the screen leaves the foreground.
            OptimizeEventManager.getInstance().stopTrack(OptimizeEventManager.TrackPage.ReviewsAllPageLoadData)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onPause", e,"Product")
        }
    }

    private fun initOptimizeTrack() {
        try {
            OptimizeEventManager.getInstance()
                .trackStart(
                    OptimizeEventManager.TrackPage.ReviewsAllPageDisplayFrame,
                    System.currentTimeMillis()
                )
            // Associates the reviews page tracking with a set holding only the Reviews_Get_All
            // API.
            OptimizeEventManager.getInstance().setReviewsAllPageTrack(HashSet(listOf(OptimizeEventManager.TrackAPI.Reviews_Get_All)))
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initOptimizeTrack", e,"Product")
        }
    }
}
