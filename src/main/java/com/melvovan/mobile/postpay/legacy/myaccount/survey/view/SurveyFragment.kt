/*
 * Shows a survey passed in as a JSON string, adds one question view per survey question to a
 * vertical container, and on submit gathers the answers and sends them through SurveyInteractor.
 * Create it with newInstance, which stores both the JSON and the completion listener before
 * onCreateView reads them.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.survey.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import com.google.gson.Gson
import com.melvovan.R
import com.melvovan.mobile.base.communication.apiservice.legacy.api.myaccount.v2.models.SurveyAnswer
import com.melvovan.mobile.base.communication.apiservice.legacy.api.myaccount.v2.models.SurveyResponse
import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment
import com.melvovan.mobile.postpay.legacy.myaccount.survey.model.SurveyInteractor
import com.melvovan.mobile.service.model.product.survey.Survey

class SurveyFragment : BaseFragment() {

    lateinit var llSurveyQuestions: LinearLayout
    lateinit var buttonSubmitSurvey: Button

    /**
     * Set only by newInstance and passed unchanged to submitSurvey, so it is null for an instance
     * created any other way.
     */
    private var surveySubmittedListener: ((Boolean) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val fragmentView = inflater.inflate(R.layout.fragment_survey, container, false)
        llSurveyQuestions = fragmentView.findViewById(R.id.survey_ll_questions)
        buttonSubmitSurvey = fragmentView.findViewById(R.id.survey_button_submit)

        // This key must match the one written in newInstance.
        val serializedSurveyString = arguments?.getString("activity_extra_survey_questions")
        val surveyResponse = Gson().fromJson(serializedSurveyString, Survey::class.java)
        attachQuestionFormViews(surveyResponse)
        initializeSubmitButton(surveyResponse)

        return fragmentView
    }

    private fun attachQuestionFormViews(surveyResponse: Survey) {
        context?.let {
            // Views are appended in question order. A null question list leaves the container
            // empty, and nothing is added while the fragment has no context.
            surveyResponse.surveyQuestions?.forEach { questionItem ->
                // Question types: 1 = ranking, 3 = free text, 5 = description
                when (questionItem.questionType) {
                    1 -> llSurveyQuestions.addView(SurveyQuestionView.RankingFormView(context = it, question = questionItem))
                    3 -> llSurveyQuestions.addView(SurveyQuestionView.TextFormView(context = it, question = questionItem))
                    5 -> llSurveyQuestions.addView(SurveyQuestionView.DescriptionFormView(context = it, question = questionItem))
                    else -> llSurveyQuestions.addView(SurveyQuestionView.DescriptionFormView(context = it, question = questionItem))
                }
            }
        }
    }

    private fun initializeSubmitButton(surveyResponse: Survey) {
        // One interactor is built per view creation and shared by every click, so each tap submits
        // the current answers again.
        val surveyInteractor = SurveyInteractor(context = context, apiManager = apiManager)
        buttonSubmitSurvey.setOnClickListener(object : View.OnClickListener {
            override fun onClick(clickedButton: View?) {
                val answerList = arrayListOf<SurveyAnswer>()

                // Every child of the container is cast to SurveyQuestionView, so nothing else may
                // be added to it. With no children the range is empty and an empty answer list is
                // submitted.
                for (index in 0..llSurveyQuestions.childCount - 1) {
                    val v = llSurveyQuestions.getChildAt(index) as SurveyQuestionView
                    // Questions whose view returns no answer are left out of the submitted list.
                    v.getAnswer()?.let { answereditem -> answerList.add(answereditem) }
                }

                val surveyResponseItem = SurveyResponse(surveyResponse.surveyId, null, answerList)
                surveyInteractor.submitSurvey(surveyResponseItem, surveySubmittedListener)
            }
        })
    }

    companion object {
        /**
         * The arguments and the listener must both be set here, before the fragment's view is
         * created.
         */
        fun newInstance(serializedSurvey: String, surveySubmittedListener: (Boolean) -> Unit): SurveyFragment {
            val surveyFragment = SurveyFragment()

            // Set up our arguments
            val fragmentArgs = Bundle()
            fragmentArgs.putString("activity_extra_survey_questions", serializedSurvey)
            surveyFragment.arguments = fragmentArgs

            // Set up our callback
            surveyFragment.surveySubmittedListener = surveySubmittedListener

            return surveyFragment
        }
    }
}
