/*
 * Shows a survey fragment under a toolbar that has a back arrow and padding but no search bar
 * header. onCreate sets the title, hides the search layout, then creates and opens the fragment,
 * and back presses go to that same fragment. Exceptions in both methods are reported to
 * HandleExceptionUtils with the "Product" tag and are not rethrown.
 */
package com.melvovan.mobile.product.survey.view

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity
import com.melvovan.mobile.product.R

/**
 * Activity that hosts the hybrid survey fragment.
 */

class HybridSurveyActivity : BaseToolBarActivity() {
    /**
     * This is set only in onCreate, so if onCreate fails before the fragment is created, reading
     * it later throws, and the catch in onBackPressed reports that error.
     */
    lateinit var hybridSurveyFragment: HybridSurveyFragment

    override fun enableBackArrow(): Boolean {
        return true
    }

    override fun enableToolbarPadding(): Boolean {
        return true
    }

    override fun enableNoSearchBarHeader(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)

            setToolBarTitle(getString(R.string.ids_app_survey_title))
            hideSearchLayout()
            hybridSurveyFragment = HybridSurveyFragment.newInstance()
            openFragment(hybridSurveyFragment as Fragment, "hybridSurveyFragment")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreate", e, "Product")
        }
    }

    override fun onBackPressed() {
        try {
            // super is not called, so closing the screen is left to the fragment.
            hybridSurveyFragment.onBackPressed()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onBackPressed", e, "Product")
        }
    }
}
