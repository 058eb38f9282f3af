/*
 * Shows a survey after an order and builds its form at run time from whatever survey the order
 * receipt interactor fetches. Ranking questions get a seek bar section, and free-text questions
 * get a description section. Each section's root view holds that question's id, type and current
 * answer as view tags. Submitting reads those tags back in container order, sends them through the
 * survey interactor, and on success finishes the activity after a delay, passing a rewards flag in
 * the result when the score qualifies. onViewCreated must run first, because it creates the
 * interactor, starts the fetch and wires the buttons.
 */
package com.melvovan.mobile.prepay.completeordersurvey.view

import android.annotation.SuppressLint
import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.melvovan.aop.plugin.HandleExceptionUtils.handleException
import com.melvovan.bizcommon.extension.HomeFragment
import com.melvovan.mobile.base.communication.apiservice.legacy.api.myaccount.v2.models.SurveyAnswer
import com.melvovan.mobile.base.communication.apiservice.legacy.api.myaccount.v2.models.SurveyResponse
import com.melvovan.mobile.commons.utils.DebouncedOnClickListener
import com.melvovan.mobile.commons.utils.DrawableBuilder
import com.melvovan.mobile.commons.utils.LangUtils
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.postpay.legacy.myaccount.survey.model.SurveyInteractor
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.databinding.FragmentCompleteOrderSurveyBinding
import com.melvovan.mobile.prepay.databinding.FragmentSurveyDynamicFormDescBinding
import com.melvovan.mobile.prepay.databinding.FragmentSurveyDynamicFormRankingBinding
import com.melvovan.mobile.prepay.orderreceipt.model.OrderReceiptInteractor
import com.melvovan.mobile.service.model.product.survey.OptionstList
import com.melvovan.mobile.service.model.product.survey.Survey
import com.melvovan.mobile.service.model.product.survey.SurveyQuestion
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams
import java.lang.reflect.Field
import kotlin.math.min

@SuppressLint("LongLogTag")
class CompleteOrderSurveyFragment : HomeFragment() {
    /**
     * Assigned only in onCreateView. If inflation failed, every later access throws, and each
     * method's own catch handles that.
     */
    private lateinit var viewBinding: FragmentCompleteOrderSurveyBinding
    /**
     * Created in onViewCreated. While it is null, onSubmit's safe call sends nothing.
     */
    private var surveyInteractor: SurveyInteractor? = null
    /**
     * Taken from the fetched survey. It stays null when the fetch yields no survey, and null is
     * then sent in SurveyResponse.
     */
    private var surveyId: Int? = null
    /**
     * Recomputed on every submit before the request goes out, and read and cleared by the delayed
     * finish in submitSurveyCallback.
     */
    private var needShowRewards: Boolean = false

    companion object {
        /**
         * These three resource ids are used only as view-tag keys on each section root: question
         * id, question type, and the answer string.
         */
        private const val QUESTION_ID = R.id.question_id
        private const val QUESTION_TYPE = R.id.question_type
        private const val QUESTION_VAL = R.id.question_val
        /**
         * Caps the stored text answer in afterTextChanged and fills the "{0}" placeholder of the
         * max-characters label.
         */
        const val DESC_MAX_LENGTH = 1000
        /**
         * Passes all intent extras through as arguments, including the "orderNumber" that
         * onViewCreated needs to enable submit. Returns null if building the fragment throws.
         */
        fun newInstance(i: Intent): Fragment? = try {
            CompleteOrderSurveyFragment().apply {
                arguments = i.extras
            }
        } catch (e: Exception) {
            handleException("newInstance", e, "Checkout")
            null
        }
    }

    /**
     * Returns null on failure, which leaves viewBinding uninitialized.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        try {
            FragmentCompleteOrderSurveyBinding.inflate(inflater, container, false).also {
                viewBinding = it
            }.root
        } catch (e: Exception) {
            handleException("onCreateView", e, "Checkout")
            null
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            super.onViewCreated(view, savedInstanceState)
            // Must exist before any submit, because onSubmit reaches the interactor only through a
            // safe call.
            surveyInteractor = SurveyInteractor(context, apiManager)

            // Cancel behaves like a back press. Nothing happens if the context is not a
            // FragmentActivity.
            viewBinding.completeOrderSurveyCancel.setOnClickListener {
                try {
                    (context as? FragmentActivity)?.onBackPressed()
                } catch (e: Exception) {
                    handleException("onViewCreated\$lambda\$0", e, "Checkout")
                }
            }
            val orderReceiptInteractor = OrderReceiptInteractor(context, getApiManager())
            // A null response or a null survey leaves the form empty. surveyId is stored before
            // the form is built so it is set for any later submit.
            orderReceiptInteractor.fetchCompleteOrderSurvey {
                try {
                    it?.survey?.also {
                        surveyId = it.surveyId
                        fillOutView(it)
                    }
                } catch (e: Exception) {
                    handleException("onViewCreated\$lambda\$1", e, "Checkout")
                }
            }
            // The submit button gets a listener only when an order number was passed. Without one,
            // tapping submit does nothing.
            arguments?.getString("orderNumber")?.let {
                bindSubmit(it)
            }
        } catch (e: Exception) {
            handleException("onViewCreated", e, "Checkout")
        }
    }

    /**
     * Runs when the submit request completes. Everything is skipped once the fragment is no longer
     * added, so resources are not read from a detached fragment.
     */
    private val submitSurveyCallback: (success: Boolean) -> Unit = { success ->
        try {
            if (isAdded) {
                if (success) {
                    val handler = Handler(Looper.getMainLooper())
                    Utils.showToastMessage(
                        context,
                        resources.getString(R.string.ids_txt_survey_submitted)
                    )
                    // Finishes the activity 1000 ms after the success toast. The rewards flag is
                    // cleared as it is read, so the extra is added at most once per successful
                    // submit.
                    handler.postDelayed({
                        try {
                            val resultIntent = Intent()
                            if (needShowRewards) {
                                needShowRewards = false
                                resultIntent.putExtra("rewards", true)
                            }
                            // The result is always RESULT_OK. It carries "rewards" = true only
                            // when checkNeedShowRewards returned true for this submit.
                            activity?.setResult(RESULT_OK, resultIntent)
                            activity?.finish()
                            activity?.overridePendingTransition(
                                R.anim.stay, R.anim.slide_out_bottom
                            )
                        } catch (e: Exception) {
                            handleException("submitSurveyCallback\$lambda\$0\$0", e, "Checkout")
                        }
                    }, 1000)
                } else {
                    // A failed submit only shows a toast. The activity stays open and the form
                    // keeps its values, so the user can submit again.
                    Utils.showToastMessage(
                        context,
                        resources.getString(R.string.ids_txt_survey_submitted_fail)
                    )
                }
            }
        } catch (e: Exception) {
            handleException("submitSurveyCallback\$lambda\$0", e, "Checkout")
        }
    }

    /**
     * Builds a fresh answer list on each call. If fillOutAnswers returns false (an unrated ranking
     * question or an error), nothing is sent.
     */
    private fun onSubmit(orderNumber: String) {
        try {
            val surveyAnswers = ArrayList<SurveyAnswer>()
            if (fillOutAnswers(surveyAnswers)) {
                // Decided before the request is made, so the asynchronous callback reads the value
                // that belongs to this submit.
                needShowRewards = checkNeedShowRewards(surveyAnswers)
                val surveyResponse = SurveyResponse(surveyId, orderNumber, surveyAnswers)
                surveyInteractor?.submitSurvey(surveyResponse, submitSurveyCallback)
            }
        } catch (e: Exception) {
            handleException("onSubmit", e, "Checkout")
        }

    }

    /**
     * Looks only at the answer to question id 73, parsed as an integer. For example, "8" gives
     * true, "6" gives false, and a missing or non-numeric answer gives false.
     */
    private fun checkNeedShowRewards(surveyAnswers: ArrayList<SurveyAnswer>): Boolean {
        return try {
            var scoreInt = surveyAnswers.find { it.questionId == 73 }?.answer?.toIntOrNull()
            scoreInt != null && scoreInt >= 7
        } catch (e: Exception) {
            handleException("checkNeedShowRewards", e, "Checkout")
            false
        }
    }

    private fun bindSubmit(orderNumber: String) {
        try {
            // The order number is captured by the listener, so every submit uses the value read
            // from the arguments at view creation.
            viewBinding.completeOrderSurveySubmit.setOnClickListener(object :
                DebouncedOnClickListener() {
                override fun onDebouncedClick(v: View) {
                    try {
                        onSubmit(orderNumber)
                    } catch (e: Exception) {
                        handleException("onDebouncedClick", e, "Checkout")
                    }

                }
            })
        } catch (e: Exception) {
            handleException("bindSubmit", e, "Checkout")
        }
    }

    /**
     * Walks the container's children in order and adds one answer per child, so answer order
     * follows question order. On false, the caller discards any partial list.
     */
    private fun fillOutAnswers(surveyAnswers: ArrayList<SurveyAnswer>): Boolean {
        return try {
            viewBinding.completeOrderSurveyDynamicFormContainer?.let { container ->
                if (container.childCount > 0)
                    // With no children, the loop is skipped and true is returned, so a survey with
                    // no answers is submitted.
                    for (i in 0 until container.childCount) {
                        val view = container.getChildAt(i)

                        // A ranking section has no answer tag until setSeekBar runs. With more
                        // than two options, initIndicatorSeekBar sets one right away. With two or
                        // fewer, the user must move the bar first.
                        if (view.getTag(QUESTION_TYPE) == 1 && view.getTag(QUESTION_VAL) == null) {
                            Utils.showToastMessage(
                                context,
                                resources.getString(R.string.ids_txt_toast_submit_without_rating)
                            )
                            // Returns from fillOutAnswers itself, not just from the let block, so
                            // the toast is shown once and no answer list is used.
                            return false
                        }

                        // answers without a stored value default to "10"
                        surveyAnswers.add(
                            SurveyAnswer(
                                view.getTag(QUESTION_ID) as? Int, view.getTag(QUESTION_VAL)
                                    ?.let { it as? String } ?: "10"
                            )
                        )
                    }
                true
            } ?: return false
        } catch (e: Exception) {
            handleException("fillOutAnswers", e, "Checkout")
            false
        }
    }

    /**
     * Clears the container first so the form is rebuilt from scratch each time it is filled.
     */
    private fun fillOutView(survey: Survey) {
        try {
            val inflater =
                context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater;

            viewBinding.completeOrderSurveyDynamicFormContainer?.removeAllViews()

            survey.surveyQuestions?.forEach {
                // Only question types 1 (ranking) and 3 (text) get a section. Any other type gets
                // no view and therefore no answer. If no inflater is available, every question is
                // skipped.
                when (it.questionType) {
                    1 -> fillOutRanking(inflater ?: return@forEach, it)
                    3 -> fillOutDESC(inflater ?: return@forEach, it)
                    else -> {}

                }
            }
        } catch (e: Exception) {
            handleException("fillOutView", e, "Checkout")
        }
    }

    private fun fillOutRanking(inflater: LayoutInflater, surveyQuestion: SurveyQuestion) {
        try {
            // Inflated with the container as parent but not attached, so the tags and seek bar
            // setup happen before the section is added.
            val rankingSection: FragmentSurveyDynamicFormRankingBinding =
                FragmentSurveyDynamicFormRankingBinding.inflate(
                    inflater, viewBinding.completeOrderSurveyDynamicFormContainer, false
                )

            // This may already set the answer tag through setSeekBar, before the id and type tags
            // are set below.
            initIndicatorSeekBar(rankingSection, surveyQuestion.optionstList)

            surveyQuestion.optionstList?.let { fillOutSeekBarDesc(it, rankingSection) }

            rankingSection.questionDesc?.text = surveyQuestion.questionBody

            rankingSection.root.setTag(QUESTION_ID, surveyQuestion.questionId)
            rankingSection.root.setTag(QUESTION_TYPE, surveyQuestion.questionType)

            viewBinding.completeOrderSurveyDynamicFormContainer?.addView(rankingSection.root)

            // Start, middle and end emoji backgrounds get light pink, yellow and light green fills
            // with 4 dp corners. They are skipped without a context.
            context?.let { context ->
                rankingSection.rangeStartEmojiImg?.background = DrawableBuilder()
                    .color(context.getColor(R.color.light_pink))
                    .cornerRadius(NonBusinessUtils.dpToPx(4).toFloat())
                    .build()
                rankingSection.rangeMidEmojiImg?.background = DrawableBuilder()
                    .color(context.getColor(R.color.yellow1))
                    .cornerRadius(NonBusinessUtils.dpToPx(4).toFloat())
                    .build()
                rankingSection.rangeEndEmojiImg?.background = DrawableBuilder()
                    .color(context.getColor(R.color.light_green))
                    .cornerRadius(NonBusinessUtils.dpToPx(4).toFloat())
                    .build()
            }
        } catch (e: Exception) {
            handleException("fillOutRanking", e, "Checkout")
        }
    }

    /**
     * Sets up range, starting value, colors and listeners for one ranking section.
     */
    private fun initIndicatorSeekBar(
        rankingSection: FragmentSurveyDynamicFormRankingBinding,
        optionstList: List<OptionstList>?
    ) {
        try {
            rankingSection.scoreSeekbar?.also { indicatorSeekBar ->
                if (LangUtils.isRTL()) {
                    indicatorSeekBar.setR2L(true)
                }

                // Ticks and starting value are set only for more than two options. For example,
                // with 11 options the max is 10, the high marks are 0, 5 and 10, and the bar
                // starts at 10, so the answer is "10" in green.
                if (!optionstList.isNullOrEmpty() && optionstList.size > 2) {
                    indicatorSeekBar.setTickHighMarksArrayInt(
                        listOf(0, optionstList.size / 2, optionstList.size - 1)
                    )
                    indicatorSeekBar.max = optionstList.size - 1f
                    indicatorSeekBar.setProgress(indicatorSeekBar.max)
                    setSeekBar(indicatorSeekBar, rankingSection, indicatorSeekBar.max.toInt())
                    fixTagPosition(rankingSection)
                    indicatorSeekBar.setTickCount(optionstList.size)
                }

                // Any touch on the bar hides the soft keyboard and clears focus from the desc_text
                // view. Returning false lets the seek bar still handle the touch.
                indicatorSeekBar.setOnTouchListener { _, _ ->
                    try {
                        activity?.also { activity ->
                            val imm =
                                activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                            imm?.hideSoftInputFromWindow(
                                activity.window.decorView.windowToken,
                                0
                            )
                            view?.findViewById<View>(R.id.desc_text)?.clearFocus()
                        }
                    } catch (e: Exception) {
                        handleException("initIndicatorSeekBar\$lambda\$0\$0", e, "Checkout")
                    }
                    false
                }

                setIndicatiorListener(indicatorSeekBar, rankingSection)
            }
        } catch (e: Exception) {
            handleException("initIndicatorSeekBar", e, "Checkout")
        }
    }

    /**
     * Posted to the view's queue so it runs after layout, when widths are known. It pushes the
     * first LinearLayout child to the right edge; for example, a 300 px container with a 60 px
     * child gives a 240 px left margin.
     */
    private fun fixTagPosition(rankingSection: FragmentSurveyDynamicFormRankingBinding) {
        try {
            view?.post {
                try {
                    (rankingSection.indicatorLayout.getChildAt(
                        0
                    ) as? LinearLayout)?.also { layout ->
                        (layout.layoutParams as? LinearLayout.LayoutParams)?.also { params ->
                            params.leftMargin =
                                rankingSection.indicatorLayout.width - layout.width
                            layout.layoutParams = params
                        }
                    }
                } catch (e: Exception) {
                    handleException("fixTagPosition\$lambda\$0", e, "Checkout")
                }
            }
        } catch (e: Exception) {
            handleException("fixTagPosition", e, "Checkout")
        }
    }

    /**
     * Stores the score as the section's answer and colors the bar for it. It runs for the starting
     * value and on every seek change.
     */
    @SuppressLint("LongLogTag")
    private fun setSeekBar(
        indicatorSeekBar: IndicatorSeekBar,
        rankingSection: FragmentSurveyDynamicFormRankingBinding,
        pI: Int
    ) {
        // Assigned only inside the first try. The early return on failure keeps the coloring block
        // from running without it.
        val p: Int
        try {
            indicatorSeekBar.hideThumb(false)
            indicatorSeekBar.setInitState(false)
            // Values outside 0..10 are only logged. The stored answer is capped at 10 from above,
            // so 12 is logged and stored as "10".
            if (pI < 0 || pI > 10) {
                AnalyticsUtil.getInstance().logNewRelicEvent(
                    AnalyticsEvent.Builder()
                        .asName("checkout_nps_value_out_of_range")
                        .withBundle(Bundle().apply {
                            putInt("value", pI)
                        })
                        .build()
                )
            }
            rankingSection.root.setTag(QUESTION_VAL, min(pI, 10).toString())
            // 0–6 maps to red, 7–8 to yellow, and anything above 8 to green. For example, 7 gives
            // yellow and 9 gives green.
            if (pI in 0..6) p = R.color.pure_red else if (pI <= 8) p =
                R.color.yellow_color else p = R.color.pure_green
        } catch (e: Exception) {
            handleException("setSeekBar", e, "Checkout")
            return
        }

        // Two private IndicatorSeekBar fields are written by name through reflection.
        try {
            //set unselect bottom color
            val uniconsFieldThumbColor: Field =
                IndicatorSeekBar::class.java.getDeclaredField("mUnSelectedTickMarksColor")
            uniconsFieldThumbColor.setAccessible(true);
            val uniconsColorChangeThumbColor: Field =
                IndicatorSeekBar::class.java.getDeclaredField("mProgressTrackColor")
            uniconsColorChangeThumbColor.setAccessible(true);

            // RTL swaps which part is grey. In RTL the tick marks turn gray30 and the
            // unselected-tick field takes the score color. Otherwise the tick marks take the score
            // color and the unselected ticks turn gray30. Thumb and progress track always take the
            // score color.
            context?.let {
                if (NonBusinessUtils.isRTL(it)) {
                    indicatorSeekBar.tickMarksColor(it.getColor(R.color.gray30))
                    indicatorSeekBar.thumbColor(it.getColor(p))
                    uniconsFieldThumbColor.set(indicatorSeekBar, it.getColor(p))
                    uniconsColorChangeThumbColor.set(indicatorSeekBar, it.getColor(p))
                } else {
                    indicatorSeekBar.tickMarksColor(it.getColor(p))
                    indicatorSeekBar.thumbColor(it.getColor(p))
                    uniconsFieldThumbColor.set(indicatorSeekBar, it.getColor(R.color.gray30))
                    uniconsColorChangeThumbColor.set(indicatorSeekBar, it.getColor(p))
                }
            }
        } catch (e: Exception) {
            // coloring through the seek bar's private fields is best effort
        }
    }

    /**
     * Every seeking event rewrites the answer tag and colors from the current progress. Missing
     * seek params count as 10.
     */
    private fun setIndicatiorListener(
        indicatorSeekBar: IndicatorSeekBar,
        rankingSection: FragmentSurveyDynamicFormRankingBinding
    ) {
        try {
            indicatorSeekBar.setOnSeekChangeListener(object : OnSeekChangeListener {
                override fun onSeeking(seekParams: SeekParams?) {
                    try {
                        setSeekBar(
                            indicatorSeekBar,
                            rankingSection,
                            seekParams?.progress ?: 10
                        )
                    } catch (e: Exception) {
                        handleException("onSeeking", e, "Checkout")
                    }
                }

                override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {
                }

                override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {
                }

            })
        } catch (e: Exception) {
            handleException("setIndicatiorListener", e, "Checkout")
        }
    }

    /**
     * Labels match the tick marks from initIndicatorSeekBar. Two options fill the start and end
     * labels. More options fill start, the middle at size / 2, and end; for example, 5 options use
     * indices 0, 2 and 4. Fewer than two leave the labels unchanged.
     */
    private fun fillOutSeekBarDesc(
        optionsList: List<OptionstList>,
        rankingSection: FragmentSurveyDynamicFormRankingBinding?
    ) {
        try {
            if (optionsList.size == 2) {
                rankingSection?.rangeStart?.text = optionsList[0].optionText
                rankingSection?.rangeEnd?.text = optionsList[1].optionText
            } else if (optionsList.size > 2) {
                rankingSection?.rangeStart?.text = optionsList[0].optionText
                rankingSection?.rangeMid?.text = optionsList[optionsList.size / 2].optionText
                rankingSection?.rangeEnd?.text =
                    optionsList[optionsList.size - 1].optionText
            }
        } catch (e: Exception) {
            handleException("fillOutSeekBarDesc", e, "Checkout")
        }
    }

    /**
     * Builds one free-text section whose answer tag follows the typed text.
     */
    private fun fillOutDESC(inflater: LayoutInflater, surveyQuestion: SurveyQuestion) {
        try {

            val descSection: FragmentSurveyDynamicFormDescBinding =
                FragmentSurveyDynamicFormDescBinding.inflate(
                    inflater, viewBinding.completeOrderSurveyDynamicFormContainer, false
                )

            descSection.root.setTag(QUESTION_ID, surveyQuestion.questionId)
            descSection.root.setTag(QUESTION_TYPE, surveyQuestion.questionType)
            descSection.descriptionTitle?.text = surveyQuestion.questionBody

            // Starts as an empty string, so an untouched text question is sent as "" rather than
            // the "10" default. Its type is not 1, so it never blocks submit.
            descSection.root.setTag(QUESTION_VAL, "")

            descSection.maxLengthDesc.text =
                resources.getString(R.string.ids_txt_max_characters)
                    .replace("{0}", DESC_MAX_LENGTH.toString())

            descSection.descText?.addTextChangedListener(object : TextWatcher {

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                // Only the stored answer is truncated, not the text in the field. For example,
                // 1200 typed characters store the first 1000.
                override fun afterTextChanged(s: Editable?) {
                    try {
                        var inputStr = s?.toString() ?: ""
                        if (inputStr.length > DESC_MAX_LENGTH) {
                            inputStr = inputStr.substring(0, DESC_MAX_LENGTH)
                        }
                        descSection.root.setTag(QUESTION_VAL, inputStr)
                    } catch (e: Exception) {
                        handleException("afterTextChanged", e, "Checkout")
                    }
                }

            })

            viewBinding.completeOrderSurveyDynamicFormContainer?.addView(descSection.root)
        } catch (e: Exception) {
            handleException("fillOutDESC", e, "Checkout")
        }
    }

}
