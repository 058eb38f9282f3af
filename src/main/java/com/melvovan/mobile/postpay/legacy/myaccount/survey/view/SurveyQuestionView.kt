/*
 * Builds survey question views of three kinds: ranking, description and free text. Each kind
 * inflates its own layout into a ConstraintLayout and fills it from a SurveyQuestion in its
 * constructor. The constructor inflates the layout and looks up the child views before calling its
 * private setQuestion, because setQuestion writes into those non-null view fields. Callers read
 * each view's reply through getAnswer. The ranking view answers with the checked option's value,
 * the text view with the typed text, and the description view with null. Ranking options are rows
 * that pair an image with a radio button, and both parts check that button in one shared
 * RadioGroup.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.survey.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.melvovan.R
import com.melvovan.mobile.base.communication.apiservice.legacy.api.myaccount.v2.models.SurveyAnswer
import com.melvovan.mobile.commons.utils.legacy.ImageLoadHolder
import com.melvovan.mobile.service.model.product.survey.OptionstList
import com.melvovan.mobile.service.model.product.survey.SurveyQuestion

/**
 * Base for every question view: subclasses may overwrite questionId from the question and must
 * supply getAnswer.
 */
abstract class SurveyQuestionView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object Companion {
        /**
         * Fallback used when a question carries no ID.
         */
        private const val DEFAULT_QUESTION_ID = 16
    }

    /**
     * The ID of the question this view represents
     */
    var questionId = DEFAULT_QUESTION_ID

    /**
     * Returns the answer of user in this particular [SurveyQuestionView].
     */
    abstract fun getAnswer(): SurveyAnswer?

    /**
     * A question view that represents a ranking type question.
     */
    class RankingFormView : SurveyQuestionView {
        val question: SurveyQuestion

        var questionBodyText: TextView
        var optionsGroup: RadioGroup

        override fun getAnswer(): SurveyAnswer {
            // When nothing is checked, checkedRadioButtonId is View.NO_ID and the lookup yields
            // null. The search covers nested descendants, so it reaches buttons wrapped inside
            // RadioButtonWithImage rows.
            val checkedButton = optionsGroup.findViewById<View>(optionsGroup.checkedRadioButtonId)
            // Example: with the option whose value is "3" checked, this gives
            // SurveyAnswer(questionId, "3"); with none checked, the answer value is an empty
            // string.
            return SurveyAnswer(questionId, checkedButton?.tag as String? ?: "")
        }

        private fun setQuestion(question: SurveyQuestion) {
            // A question without an ID keeps DEFAULT_QUESTION_ID, so answers from such questions
            // share that ID.
            this.questionId = question.questionId ?: DEFAULT_QUESTION_ID
            questionBodyText.text = question.questionBody
            // With no option list the method returns after the question text is set, so no options
            // are added.
            val optionstList = question.optionstList ?: return

            optionstList.forEach { option: OptionstList ->
                val button = RadioButtonWithImage(context, parent = optionsGroup)
                val image = button.image
                val radioButton = button.button

                radioButton.tag = option.optionValue
                // The button ID is the numeric option value, so the ID that parent.check records
                // is the same ID that getAnswer looks up. A null value leaves the button with
                // NO_ID, and getAnswer can then never find it.
                radioButton.id = option.optionValue?.toInt() ?: View.NO_ID

                // The row is added to the group before its image loads, so the option appears even
                // while the image is still loading.
                optionsGroup.addView(button)
                ImageLoadHolder.instance.loadImageWithoutPlaceHolder(context, option.optionImage, image)
            }
        }

        @JvmOverloads
        constructor(
                context: Context,
                attrs: AttributeSet? = null,
                defStyleAttr: Int = 0,
                question: SurveyQuestion
        ) : super(context, attrs, defStyleAttr) {
            this.question = question
            // Inflating with this as the root attaches the layout's children to this view, so the
            // later lookups search inside it.
            val view = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                    .inflate(R.layout.surveyitem_ranking, this)

            questionBodyText = view.findViewById(R.id.surveyitemranking_text_questionbody)
            optionsGroup = view.findViewById(R.id.surveyitemranking_radiogroup_options)

            // Runs only after both view fields are assigned, since setQuestion writes into them.
            setQuestion(this.question)

            // Selection changes need no extra handling here.
            optionsGroup.setOnCheckedChangeListener { _, _ ->  }
        }
    }

    /**
     * A question view that represents a description type question.
     */
    class DescriptionFormView : SurveyQuestionView {

        val question: SurveyQuestion

        var descriptionText: TextView

        override fun getAnswer(): SurveyAnswer? = null

        /**
         * Only the text is shown; questionId stays at DEFAULT_QUESTION_ID here, and getAnswer
         * ignores it by returning null.
         */
        private fun setQuestion(question: SurveyQuestion) {
            descriptionText.text = question.questionBody
        }

        @JvmOverloads
        constructor(
                context: Context,
                attrs: AttributeSet? = null,
                defStyleAttr: Int = 0,
                question: SurveyQuestion
        ) : super(context, attrs, defStyleAttr) {
            this.question = question
            val view = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                    .inflate(R.layout.surveyitem_description, this)

            descriptionText = view.findViewById(R.id.surveyitemdescription_text)

            this.setQuestion(question = this.question)
        }
    }

    /**
     * A question view that represents a text type question.
     */
    class TextFormView : SurveyQuestionView {


        val question: SurveyQuestion

        var questionText: TextView
        var answerText: EditText
        var characterLimitRes: String

        override fun getAnswer(): SurveyAnswer {
            // Sends whatever is typed, including an empty string. The limit only appears as the
            // hint text; this code does not enforce it.
            return SurveyAnswer(questionId, answerText.text.toString())
        }

        @JvmOverloads
        constructor(
                context: Context,
                attrs: AttributeSet? = null,
                defStyleAttr: Int = 0,
                question: SurveyQuestion
        ) : super(context, attrs, defStyleAttr) {
            this.question = question
            val view = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                    .inflate(R.layout.surveyitem_text, this)
            questionText = view.findViewById(R.id.surveyitemtext_text_question)
            answerText = view.findViewById(R.id.surveyitemtext_edittext_answer)
            // Read here, before setQuestion runs, because setQuestion formats this template.
            characterLimitRes = view.resources.getString(R.string.character_limit_of_x)

            this.setQuestion(question = this.question)
        }

        private fun setQuestion(question: SurveyQuestion) {
            questionText.text = question.questionBody
            // question.maxLength is the single format argument, so the hint shows this question's
            // own limit.
            val characterLimitString = String.format(characterLimitRes, question.maxLength)
            // The limit is set as the hint of the answer field.
            answerText.hint = characterLimitString
            this.questionId = question.questionId ?: DEFAULT_QUESTION_ID
        }
    }

    /**
     * One ranking option row: an image beside a radio button that belongs, for checking, to the
     * RadioGroup passed in as parent.
     */
    class RadioButtonWithImage : LinearLayout {

        val parent: RadioGroup

        var image: ImageView

        var button: RadioButton

        @JvmOverloads
        constructor(
                context: Context,
                attrs: AttributeSet? = null,
                defStyleAttr: Int = 0,
                parent: RadioGroup
        ) : super(context, attrs, defStyleAttr) {
            this.parent = parent
            val view = (this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                    .inflate(R.layout.ll_radio_button_with_image, this)
            image = view.findViewById(R.id.llradio_image)
            button = view.findViewById(R.id.llradio_button)

            // Tapping either the image or the button checks the button.
            val onClickListener = { _: View ->
                button.isChecked = true
                parent.check(button.id)
            }
            // Both listeners call parent.check, so the group records the newly checked ID and
            // unchecks the button it recorded before, even though this button is nested inside the
            // row.
            image.setOnClickListener(onClickListener)
            button.setOnClickListener(onClickListener)
        }
    }
}
