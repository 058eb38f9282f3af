/*
 * Hosts the Q&A landing screen in a toolbar activity. onCreate sets the toolbar title, builds a
 * QnaLandingFragment from the launching intent's extras and opens it. The options menu sends share
 * clicks into that fragment's view model as ShareLandingPage. Each resume logs a visit event to
 * analytics.
 */
package com.melvovan.mobile.product.qna

import android.os.Bundle
import android.view.Menu
import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.product.R

class QnaLandingActivity : BaseToolBarActivity() {

    /**
     * Assigned in onCreate and read later by the share click listener, which needs it to be set by
     * then.
     */
    lateinit var fragment : QnaLandingFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolBarTitle(getString(R.string.ids_lbl_qa))
        fragment = QnaLandingFragment().apply {
            arguments = intent.extras
        }
        openFragment(fragment)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val result = super.onCreateOptionsMenu(menu)
        hideTrayButton()
        showShareButton()
        // Returning true from the listener marks the click as handled.
        menu.findItem(R.id.action_share).setOnMenuItemClickListener {
            fragment.viewModel.dispatchIntent(QnaIntent.ShareLandingPage)
            true
        }

        return result
    }

    override fun isIntermediaryAddToCart(): Boolean = true

    override fun enableToolbarPadding(): Boolean = false

    override fun onResume() {
        super.onResume()
        AnalyticsUtil.getInstance()
            .logOptimizelyEvent(AnalyticsEvent.Builder().asName("visit_all_qna").build())
    }
}
