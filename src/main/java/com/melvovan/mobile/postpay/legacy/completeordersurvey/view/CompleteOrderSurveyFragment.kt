/*
 * Shows a post-order survey built at run time from a survey fetched by OrderReceiptInteractor,
 * then sends the answers through SurveyInteractor. fillOutView turns each question of type 1 into
 * a seek-bar row and each of type 3 into a free-text row. Each row stores its question id, type
 * and current answer as tags on its own view. When submit is pressed, fillOutAnswers reads those
 * tags back in row order, and the SurveyResponse is sent with the surveyId saved when the survey
 * arrived. A successful submit sets the activity result from the rewards check and closes the
 * activity.
 */
package com.melvovan.mobile.postpay.legacy.completeordersurvey.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import com.melvovan.R
import com.melvovan.mobile.base.communication.apiservice.legacy.api.myaccount.v2.models.SurveyAnswer
import com.melvovan.mobile.base.communication.apiservice.legacy.api.myaccount.v2.models.SurveyResponse
import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment
import com.melvovan.mobile.commons.utils.DrawableBuilder
import com.melvovan.mobile.commons.utils.LangUtils
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.postpay.legacy.myaccount.survey.model.SurveyInteractor
import com.melvovan.mobile.service.model.product.survey.OptionstList
import com.melvovan.mobile.service.model.product.survey.Survey
import com.melvovan.mobile.service.model.product.survey.SurveyModel
import com.melvovan.mobile.service.model.product.survey.SurveyQuestion
import com.melvovan.mobile.prepay.orderreceipt.model.OrderReceiptInteractor
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams

class CompleteOrderSurveyFragment : BaseFragment() {


    /**
     * Set by onSubmit just before sending and read by submitSurveyCallback when the reply comes,
     * so it reflects the answers of the latest submit.
     */
    var needShowRewards = false
    /**
     * Stays null until the survey fetch returns a survey; onSubmit passes it into the response as
     * it stands.
     */
    internal var surveyId: Int? = null
    private var surveyInteractor: SurveyInteractor? = null
    /**
     * Only a success closes the activity, with RESULT_OK when the rewards check passed and
     * RESULT_CANCELED otherwise; on failure the form stays open and submit can be pressed again.
     */
    private val submitSurveyCallback: (Boolean) -> Unit = { isSuccess ->
        if (isSuccess) {
            activity?.setResult(if (needShowRewards) Activity.RESULT_OK else Activity.RESULT_CANCELED)
            activity?.finish()
        }
    }
    /**
     * These three resource ids serve only as keys for setTag/getTag on each question row, holding
     * its question id, its question type and its current answer.
     */
    private val QUESTION_ID = R.id.bt_prod_name
    private val QUESTION_TYPE = R.id.bt_prod_part_num
    internal val QUESTION_VAL = R.id.bt_prod_price


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_complete_order_survey, container, false)

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Created before the submit listener is bound below, so onSubmit finds it set.
        surveyInteractor = SurveyInteractor(context, apiManager)

        requireView().findViewById<AppCompatImageView>(R.id.complete_order_survey_cancel)
            .setOnClickListener { activity?.finish() }

        val orderReceiptInteractor = OrderReceiptInteractor(context, apiManager)
        // The form is built when this callback runs; a null model or survey leaves the form empty
        // and surveyId null.
        orderReceiptInteractor.fetchCompleteOrderSurvey { surveyModel: SurveyModel? ->
            surveyModel?.survey?.let {
                surveyId = it.surveyId
                fillOutView(it)
            }
        }

        // The submit button gets a listener only when the arguments carry an orderNumber string,
        // which newInstance copies from the intent extras.
        arguments?.let {
            it.getString("orderNumber")?.also { orderNumber ->
                bindSubmit(orderNumber)
            }
        }
    }

    internal fun onSubmit(orderNumber: String) {


        val surveyAnswers = ArrayList<SurveyAnswer>()

        // A fresh list is filled here, so answers gathered before a missing rating stops the scan
        // are simply dropped.
        var bIsFillOut = fillOutAnswers(surveyAnswers)
        if (!bIsFillOut) {
            return
        }

        needShowRewards = checkNeedShowRewards(surveyAnswers)

        val surveyResponse = SurveyResponse(surveyId, orderNumber, surveyAnswers)
        surveyInteractor?.submitSurvey(surveyResponse, submitSurveyCallback)

    }


    private fun checkNeedShowRewards(answers: ArrayList<SurveyAnswer>): Boolean {
        // Rewards are shown when the answer to question 73 scores 7 or more
        val score = answers.find {
            it.questionId == 73
        }?.answer?.toIntOrNull()
        // For example an answer of "8" gives true, while "6", a non-numeric text such as "Good",
        // or a survey without that question gives false.
        return score != null && score >= 7

    }

    private fun bindSubmit(orderNumber: String) {
        val onSubmit = requireView().findViewById<TextView>(R.id.complete_order_survey_submit)
        onSubmit.setOnClickListener { onSubmit(orderNumber) }

    }

    private fun fillOutAnswers(answers: ArrayList<SurveyAnswer>): Boolean {
        val container =
            view?.findViewById<LinearLayout>(R.id.complete_order_survey_dynamic_form_container)
                ?: return false
        if (container.childCount > 0) {
            // Rows are read in the order they were added, which follows the survey's question
            // order with other types left out.
            for (index in 0..container.childCount - 1) {
                val view = container.getChildAt(index)
                val type = view.getTag(QUESTION_TYPE)


                // Only a type 1 row without an answer blocks submit: its answer tag stays null
                // until the seek bar is touched, while type 3 rows start at an empty string.
                if (type == 1 && view.getTag(QUESTION_VAL) == null) {

                    Utils.showToastMessage(
                        context,
                        resources.getString(R.string.ids_txt_toast_submit_without_rating)
                    )
                    return false;
                }

                // The as? casts turn a missing or differently typed tag into null rather than
                // throwing.
                val questionId = view.getTag(QUESTION_ID) as? Int
                val questionAnswer = view.getTag(QUESTION_VAL) as? String
                answers.add(SurveyAnswer(questionId, questionAnswer))
            }

        }
        return true

    }


    internal fun fillOutView(survey: Survey) {

        // Null when the fragment has no context; the container is still cleared first, so it is
        // left empty.
        val inflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater
        val container =
            view?.findViewById<LinearLayout>(R.id.complete_order_survey_dynamic_form_container)
        // Clearing first means a repeated call replaces the rows instead of adding a second set.
        container?.removeAllViews()

        inflater ?: return

        val questionList = survey.surveyQuestions ?: return

        for (surveyQuestion in questionList) {

            // Any type other than 1 or 3 is skipped, and the questions after it are still shown.
            when (surveyQuestion.questionType) {
                1 -> fillOutRanking(inflater, surveyQuestion)
                3 -> fillOutDESC(inflater, surveyQuestion)
                else -> {}
            }
        }
    }

    private fun fillOutRanking(
        inflater: LayoutInflater, surveyQuestion: SurveyQuestion
    ) {


        // The container is passed only so the row gets its layout params; attachToRoot is false,
        // and the row is added explicitly once its tags are set.
        val rankingSection = inflater.inflate(
            R.layout.fragment_survey_dynamic_form_ranking,
            view?.findViewById<LinearLayout>(R.id.complete_order_survey_dynamic_form_container),
            false
        )

        // The three range images below are searched in this row only, so every ranking row is
        // styled.
        rankingSection ?: return


        // Runs before the row is attached and touches only views inside the row.
        initIndicatorSeekBar(rankingSection, surveyQuestion.optionstList)

        surveyQuestion.optionstList?.let { fillOutSeekBarDesc(it, rankingSection) }

        rankingSection?.findViewById<TextView>(R.id.question_desc)?.apply {
            text = surveyQuestion.questionBody
        }

        // No answer tag is set here, so the row counts as unanswered until the seek bar sets one.
        rankingSection.setTag(QUESTION_ID, surveyQuestion.questionId)
        rankingSection.setTag(QUESTION_TYPE, surveyQuestion.questionType)
        view?.findViewById<LinearLayout>(R.id.complete_order_survey_dynamic_form_container)
            ?.addView(rankingSection)

        // Without a context the row has already been added, so it stays on screen with its range
        // images unstyled.
        val context = context ?: return


        rankingSection.findViewById<AppCompatImageView>(R.id.range_start_emoji_img)
            ?.apply {
                background = DrawableBuilder()
                    .color(context.getColor(R.color.light_pink))
                    .cornerRadius(NonBusinessUtils.dpToPx(4).toFloat())
                    .build()
            }

        rankingSection.findViewById<AppCompatImageView>(R.id.range_mid_emoji_img)?.apply {
            background = DrawableBuilder()
                .color(context.getColor(R.color.yellow1))
                .cornerRadius(NonBusinessUtils.dpToPx(4).toFloat())
                .build()
        }

        rankingSection.findViewById<AppCompatImageView>(R.id.range_end_emoji_img)?.apply {
            background = DrawableBuilder()
                .color(context.getColor(R.color.light_green))
                .cornerRadius(NonBusinessUtils.dpToPx(4).toFloat())
                .build()
        }

        return
    }

    private fun initIndicatorSeekBar(rankingSection: View, optionstList: List<OptionstList>?) {
        val seekBar = rankingSection.findViewById<IndicatorSeekBar>(R.id.score_seekbar)
        seekBar ?: return


        if (LangUtils.isRTL()) {
            seekBar.setR2L(true)
        }

        // With 11 options the high marks fall on 0, 5 and 10, max becomes 10 and there are 11
        // ticks, so each tick position is an option index; with two or fewer options the bar keeps
        // its layout settings.
        if (optionstList != null && optionstList.isNotEmpty() && optionstList.size > 2) {
            seekBar.setTickHighMarksArrayInt(
                listOf(
                    0, optionstList.size / 2, optionstList.size - 1
                )
            )
            seekBar.max = optionstList.size.toFloat() - 1
            seekBar.setTickCount(optionstList.size)
        }


        seekBar.setOnTouchListener { _, _ ->
            // A first touch counts as an answer even without moving the thumb
            if (rankingSection.getTag(QUESTION_VAL) == null) {
                rankingSection.setTag(QUESTION_VAL, optionstList?.firstOrNull()?.optionText)
            }
            // Returning false lets the seek bar still handle the touch itself.
            false
        }
        seekBar.setOnSeekChangeListener(
            object : OnSeekChangeListener {
                override fun onSeeking(seekParams: SeekParams?) {
                }

                override fun onStartTrackingTouch(bar: IndicatorSeekBar?) {
                }

                // The progress is used as an index into the options, so progress 3 picks the
                // fourth option text; a progress past the last option gives null and the row reads
                // as unanswered again.
                override fun onStopTrackingTouch(bar: IndicatorSeekBar?) {
                    rankingSection.setTag(
                        QUESTION_VAL,
                        optionstList?.getOrNull(seekBar.progress)?.optionText
                    )
                }
            }
        )

    }


    private fun fillOutSeekBarDesc(optionsList: List<OptionstList>, rankingSection: View?) {
        // With two options only the start and end labels are set; with zero or one option, the
        // layout's labels are left unchanged.
        if (optionsList.size == 2) {
            rankingSection?.findViewById<TextView>(R.id.range_start)?.apply {
                text = optionsList[0].optionText
            }
            rankingSection?.findViewById<TextView>(R.id.range_end)?.apply {
                text = optionsList[1].optionText
            }
        } else if (optionsList.size > 2) {
            rankingSection?.findViewById<TextView>(R.id.range_start)?.apply {
                text = optionsList[0].optionText
            }
            rankingSection?.findViewById<TextView>(R.id.range_mid)?.apply {
                // The middle label uses index size / 2, e.g. index 2 of five options, matching the
                // middle high mark set on the seek bar.
                text = optionsList[optionsList.size / 2].optionText
            }
            rankingSection?.findViewById<TextView>(R.id.range_end)?.apply {
                text = optionsList[optionsList.size - 1].optionText
            }
        }
    }


    private fun fillOutDESC(
        inflater: LayoutInflater,
        surveyQuestion: SurveyQuestion
    ) {

        val section = inflater.inflate(
            R.layout.fragment_survey_dynamic_form_desc,
            view?.findViewById<LinearLayout>(R.id.complete_order_survey_dynamic_form_container),
            false
        )

        section ?: return


        section.setTag(QUESTION_ID, surveyQuestion.questionId)
        section.setTag(QUESTION_TYPE, surveyQuestion.questionType)
        section.findViewById<TextView>(R.id.description_title)?.text = surveyQuestion.questionBody
        // Starting at an empty string makes the text answer optional, since fillOutAnswers only
        // checks type 1 rows for a missing answer.
        section.setTag(QUESTION_VAL, "")

        // The "{0}" placeholder in the string resource is replaced with DESC_MAX_LENGTH, so the
        // label shows 1000.
        section.findViewById<TextView>(R.id.max_length_desc).text =
            resources.getString(R.string.ids_txt_max_characters)?.replace(
                "{0}", DESC_MAX_LENGTH.toString()
            )
        val descEdit = section.findViewById<EditText>(R.id.desc_text)
        descEdit?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Each edit overwrites the tag, so the submitted answer is the text as it stands when
            // submit is pressed.
            override fun afterTextChanged(s: Editable?) {
                section.setTag(QUESTION_VAL, s?.toString() ?: "")
            }
        })

        view?.findViewById<LinearLayout>(R.id.complete_order_survey_dynamic_form_container)
            ?.addView(section)


    }

    companion object {
        const val DESC_MAX_LENGTH = 1000

        /**
         * All extras of the intent become the arguments, which is where onViewCreated looks for
         * orderNumber.
         */
        fun newInstance(i: Intent): Fragment {
            val fragment = CompleteOrderSurveyFragment()
            fragment.arguments = i.extras
            return fragment
        }

    }
}
