/*
 * Runs a survey as two steps: a form fragment, then a thanks fragment. getIntent serializes the
 * Survey to JSON with Gson. onCreate passes that string to SurveyFragment together with the
 * onSurveySubmitted callback. The callback switches currentState to the thanks step, and onResume
 * reads currentState to decide toolbar visibility. A back press reports RESULT_CANCELED.
 */
package com.melvovan.mobile.product.survey.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.gson.Gson
import com.melvovan.mobile.base.legacy.base.BaseBackArrowToolBarActivity
import com.melvovan.mobile.service.model.product.survey.Survey

class SurveyActivity : BaseBackArrowToolBarActivity() {

    private var currentState = ActivityState.SURVEY_FORMS

    /**
     * The Boolean argument is ignored. The isFinishing check keeps the activity from opening the
     * thanks fragment while it is closing.
     */
    private val onSurveySubmitted: (Boolean) -> Unit = {
        if (!isFinishing) {
            showToolBar()
            currentState = ActivityState.SURVEY_THANKS
            openFragment(
                SurveyThanksFragment.newInstance(),
                SurveyThanksFragment::class.simpleName,
            )
        }
    }

    companion object {

        const val EXTRA_SURVEY_QUESTIONS = "activity_extra_survey_questions"

        fun getIntent(context: Context, survey: Survey): Intent =
            Intent(context, SurveyActivity::class.java).apply {
                putExtra(EXTRA_SURVEY_QUESTIONS, Gson().toJson(survey))
            }
    }

    override fun onCreate(onSavedInstanceState: Bundle?) {
        super.onCreate(onSavedInstanceState)

        // A missing extra becomes an empty string, which is still passed to SurveyFragment.
        val surveyQuestions = intent.getStringExtra(EXTRA_SURVEY_QUESTIONS) ?: ""

        openFragment(
            SurveyFragment.newInstance(surveyQuestions, onSurveySubmitted),
            SurveyFragment::class.simpleName,
        )
    }

    override fun onResume() {
        super.onResume()
        // Re-applies toolbar visibility for the current step after every resume: hidden on the
        // form, shown without search or cart buttons on the thanks step.
        when (currentState) {
            ActivityState.SURVEY_FORMS -> {
                hideToolBar()
            }

            ActivityState.SURVEY_THANKS -> {
                showToolBar()
                hideSearchButton()
                hideCartButton()
            }
        }
    }

    override fun onBackPressed() {
        // Set before super so the result is in place when the activity finishes. Backing out from
        // the thanks step is reported as cancelled too.
        setResult(RESULT_CANCELED)
        super.onBackPressed()
    }

    private enum class ActivityState(val state: Int) {
        SURVEY_FORMS(0),
        SURVEY_THANKS(1),
    }
}
