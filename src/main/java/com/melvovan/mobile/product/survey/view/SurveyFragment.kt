/*
 * Shows a survey passed in as JSON, builds one form view per question and sends the collected
 * answers when the submit button is pressed. newInstance puts the JSON in the arguments and keeps
 * the submit callback in a field. The lazy survey property parses that JSON once, and onCreate
 * finishes the host activity if parsing gave nothing. onCreateView binds the layout, adds the
 * question views and then wires the submit button and ranking radio groups, so the question views
 * must exist before that setup walks them. On submit, each question view yields an optional
 * answer, and the answers go to SurveyInteractor with the stored callback.
 */
package com.melvovan.mobile.product.survey.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RadioGroup

import androidx.core.view.forEach

import com.google.gson.Gson
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.application.MelvoVanApplication
import com.melvovan.bizcommon.extension.HomeFragment
import com.melvovan.mobile.base.communication.apiservice.legacy.api.myaccount.v2.models.SurveyAnswer
import com.melvovan.mobile.base.communication.apiservice.legacy.api.myaccount.v2.models.SurveyResponse
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.databinding.FragmentSurveyBinding
import com.melvovan.mobile.product.di.context.ProductKoinContext
import com.melvovan.mobile.product.network.ApiService
import com.melvovan.mobile.product.survey.model.SurveyInteractor
import com.melvovan.mobile.service.model.product.survey.Survey

class SurveyFragment : HomeFragment() {
    private lateinit var llSurveyQuestions: LinearLayout
    private lateinit var buttonSubmitSurvey: Button
    /**
     * Set only by newInstance and passed unchanged to the interactor on submit. It is held in
     * memory, not in the arguments bundle.
     */
    private var surveySubmittedListener: ((Boolean) -> Unit)? = null

    /**
     * Parsed on first access and then cached. A missing argument makes Gson return null, and a
     * parse failure is reported and also yields null.
     */
    private val survey: Survey? by lazy {
        try {
            Gson().fromJson(arguments?.getString("activity_extra_survey_questions"), Survey::class.java)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("survey_delegate\$lambda\$0", e, "Product")
            null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null survey leaves nothing to show, so the host activity is finished. View creation
        // still guards with survey?.let.
        if (survey == null) {
            requireActivity().finish()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.fragment_survey, container, false)?.also {
            with(FragmentSurveyBinding.bind(it)) {
                llSurveyQuestions = surveyLlQuestions
                buttonSubmitSurvey = surveyButtonSubmit
                survey?.let { s ->
                    attachQuestionFormViews(s)
                    initializeSubmitButton(s)
                }
            }
        }
    }

    private fun attachQuestionFormViews(survey: Survey) {
        context?.let { context ->
            survey.surveyQuestions?.forEach { question ->
                // Question type 1 is a ranking, 3 is free text; everything else is shown as a description
                when (question.questionType) {
                    1 ->
                        llSurveyQuestions.addView(SurveyQuestionView.RankingFormView(context, question = question))
                    3 ->
                        llSurveyQuestions.addView(SurveyQuestionView.TextFormView(context, question = question))
                    5 ->
                        llSurveyQuestions.addView(SurveyQuestionView.DescriptionFormView(context, question = question))
                    else ->
                        llSurveyQuestions.addView(SurveyQuestionView.DescriptionFormView(context, question = question))
                }
            }
        }
    }

    private fun initializeSubmitButton(survey: Survey) {
        val rootScope = ProductKoinContext.get().scopeRegistry.rootScope
        val surveyInteractor = SurveyInteractor(context, rootScope.get<ApiService>())
        var onlyRequiredQuestionsLeft = true

        // Only ranking views get this listener, because their radio groups drive the colour of the
        // submit button.
        llSurveyQuestions.forEach { view ->
            if (view is SurveyQuestionView.RankingFormView) {
                view.optionsGroup?.setOnCheckedChangeListener { group, checkId ->
                    setOptionsGroupOnCheckedChangeListener(group, checkId)
                }
            }
        }
        buttonSubmitSurvey.setOnClickListener {
            val answers = arrayListOf<SurveyAnswer>()
            // Every child was added by attachQuestionFormViews, so the cast holds. Views whose
            // getAnswer returns null add nothing, so answers can be shorter than the question
            // list.
            llSurveyQuestions.forEach { view ->
                with(view as SurveyQuestionView) {
                    getAnswer()?.let { answers.add(it) }
                }
            }
            if (MelvoVanApplication.get(context).isUnitTest || onlyRequiredQuestionsLeft) {
                // The survey id comes from the parsed survey, and the second SurveyResponse field
                // is left null.
                surveyInteractor.submitSurvey(SurveyResponse(survey.surveyId, null, answers),
                    surveySubmittedListener)
            }
        }
    }

    private fun setOptionsGroupOnCheckedChangeListener(group: RadioGroup, checkedId: Int) {
        // RadioGroup reports -1 when its check is cleared. In that case the button colour is left
        // as it was.
        if (checkedId != -1) {
            var isAnyOptionChecked = false
            // The group's children wrap their radio buttons, so this loop enforces single choice
            // itself. For example, picking id 7 checks that button and unchecks every other
            // wrapped button.
            group.forEach { button ->
                (button as SurveyQuestionView.RadioButtonWithImage).button?.apply {
                    isChecked = this.id == checkedId
                    if (isChecked) isAnyOptionChecked = true
                }
            }
            // Green shows that an option is selected, and gray shows that none is.
            buttonSubmitSurvey.setTextColor(
                NonBusinessUtils.getColor(context,
                    if (isAnyOptionChecked) R.color.primary_green else R.color.gray1))
        }
    }

    companion object {
        /**
         * The JSON is stored under the same key that the survey property reads, so the two strings
         * must stay equal.
         */
        fun newInstance(serializedSurvey: String, surveySubmittedListener: (Boolean) -> Unit): SurveyFragment =
            SurveyFragment().apply {
                arguments = Bundle().apply {
                    putString("activity_extra_survey_questions", serializedSurvey)
                }
                this.surveySubmittedListener = surveySubmittedListener
            }
    }
}
