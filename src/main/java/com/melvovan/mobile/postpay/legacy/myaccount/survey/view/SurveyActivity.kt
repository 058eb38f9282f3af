/*
 * Runs a survey as two screens in one activity. getIntent serializes the Survey to JSON with Gson,
 * and onCreate passes that string to SurveyFragment along with the onSurveySubmitted callback.
 * When the callback fires, currentState moves to the thanks state and SurveyThanksFragment
 * replaces the form. onResume reads currentState to set the toolbar: hidden during the form, shown
 * without the search and cart buttons on the thanks screen. Back press returns RESULT_CANCELED to
 * the caller.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.survey.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.gson.Gson
import com.melvovan.mobile.base.legacy.base.BaseBackArrowToolBarActivity
import com.melvovan.mobile.service.model.product.survey.Survey

class SurveyActivity : BaseBackArrowToolBarActivity() {

    private enum class ActivityState(val state: Int) {
        SURVEY_FORMS(0), SURVEY_THANKS(1)
    }

    private var currentState = ActivityState.SURVEY_FORMS

    companion object {
        const val EXTRA_SURVEY_QUESTIONS = "activity_extra_survey_questions"

        fun getIntent(context: Context, survey: Survey): Intent =
                Intent(context, SurveyActivity::class.java).apply {
                    putExtra(EXTRA_SURVEY_QUESTIONS, Gson().toJson(survey))
                }
    }

    private val onSurveySubmitted: (succeed: Boolean) -> Unit = { succeed ->
        if (!isFinishing) {
            showToolBar()
            // The state is set before the fragment opens so that a later onResume restores the
            // thanks-screen toolbar.
            currentState = ActivityState.SURVEY_THANKS
            openFragment(SurveyThanksFragment.newInstance(), SurveyThanksFragment::class.simpleName)
        }
    }

    override fun onCreate(onSavedInstanceState: Bundle?) {
        super.onCreate(onSavedInstanceState)
        // If the extra is missing, the fragment still gets a non-null string.
        val surveyQuestions = intent.getStringExtra(EXTRA_SURVEY_QUESTIONS) ?: ""
        openFragment(SurveyFragment.newInstance(surveyQuestions, onSurveySubmitted), SurveyFragment::class.simpleName)
    }

    override fun onResume() {
        super.onResume()
        when (currentState) {
            ActivityState.SURVEY_FORMS -> hideToolBar()
            ActivityState.SURVEY_THANKS -> {
                showToolBar()
                hideSearchButton()
                hideCartButton()
            }
        }
    }

    override fun onBackPressed() {
        setResult(Activity.RESULT_CANCELED)
        super.onBackPressed()
    }
}
