/*
 * Opens a review search for a keyword passed in its intent and hosts a SearchReviewFragment under
 * the toolbar's search tabs. newIntent builds the launching intent. onCreate reads the keyword
 * back, calls triggerEvent with it and opens the fragment. The tab setup overrides rebuild the tab
 * bar from scratch.
 */
package com.melvovan.mobile.product.reviewkt

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.google.android.material.tabs.TabLayout
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity
import com.melvovan.mobile.product.review.SearchReviewView
import com.melvovan.mobile.product.reviewkt.newreviews.view.SearchReviewFragment

class SearchReviewActivity : BaseToolBarActivity() {

    override fun initializeSearchTabBar(tabNames: Array<String>, listener: TabLayout.OnTabSelectedListener?) {
        // Old tabs and listeners are removed first so repeated calls do not stack them. The
        // listener is attached only after all tabs are added, so the initial selection does not
        // reach it.
        try {
            if (searchTabLayout != null) {
                searchTabLayout.removeAllTabs()
                searchTabLayout.clearOnTabSelectedListeners()
                for ((i, productClass) in tabNames.withIndex()) {
                    // Only the tab at index 1 is selected, so with names A, B, C tab B starts
                    // selected, and with fewer than two names none is.
                    searchTabLayout.addTab(searchTabLayout.newTab().setText(productClass), i == 1)
                }
                searchTabLayout.addOnTabSelectedListener(listener)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initializeSearchTabBar", e)
        }
    }

    override fun initializeSearchTabBar() {
        try {
            val searchReviewsView = SearchReviewView(this)
            searchReviewsView.setSearchLayout()
            super.initializeSearchTabBar()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initializeSearchTabBar", e)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            openSearchReviewFragment()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreate", e)
        }
    }

    private fun openSearchReviewFragment() {
        try {
            // A missing extra or missing intent becomes an empty keyword, which is still passed
            // on.
            val keyword: String = intent?.getStringExtra("keyword") ?: ""
            triggerEvent(keyword, 1)
            openFragment(SearchReviewFragment.newInstance(keyword), "reviewsearch")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("openSearchReviewFragment", e)
        }
    }

    companion object {
        /**
         * Returns null for a null context or when building fails, so callers must check before
         * starting it.
         */
        fun newIntent(context: Context?, keyword: String): Intent? {
            try {
                if (null != context) {
                    val intent = Intent(context, SearchReviewActivity::class.java)
                    intent.putExtra("keyword", keyword)
                    return intent
                }
                return null
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newIntent", e)
                return null
            }
        }
    }
}
