/*
 * Builds Android views for survey questions from a SurveyQuestion model and reads the user's input
 * back as a SurveyAnswer. An abstract ConstraintLayout base holds the question id and makes each
 * subclass supply getAnswer. The text, ranking and description subclasses each inflate a layout in
 * init and then call a private setQuestion that fills the views from the model. The ranking view
 * adds one RadioButtonWithImage per option to a RadioGroup, with the option value as the button
 * tag and its integer form as the view id, and its getAnswer finds the checked button to read that
 * tag back. Most accessors and steps pass exceptions to HandleExceptionUtils and fall back to
 * null, 0 or an empty answer.
 */
package com.melvovan.mobile.product.survey.view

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
import androidx.core.view.ViewCompat
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.communication.apiservice.legacy.api.myaccount.v2.models.SurveyAnswer
import com.melvovan.mobile.commons.utils.CMSUtils
import com.melvovan.mobile.commons.utils.legacy.ImageLoadHolder
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.databinding.LlRadioButtonWithImageBinding
import com.melvovan.mobile.product.databinding.SurveyitemDescriptionBinding
import com.melvovan.mobile.product.databinding.SurveyitemRankingBinding
import com.melvovan.mobile.product.databinding.SurveyitemTextBinding
import com.melvovan.mobile.service.model.product.survey.SurveyQuestion

abstract class SurveyQuestionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    companion object {
        /**
         * The initial questionId, and the id used when the model's questionId is null.
         */
        private const val DEFAULT_QUESTION_ID = 16
    }

    /**
     * If reading the field throws, the getter returns 0 after calling the handler, not
     * DEFAULT_QUESTION_ID.
     */
    var questionId: Int = DEFAULT_QUESTION_ID
        set(questionId) {
            try {
                field = questionId
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setQuestionId", e, "Product")
            }
        }
        get() {
            return try {
                field
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getQuestionId", e, "Product")
                0
            }
        }

    /**
     * Returns this question's answer, or null. The description view always returns null; the text
     * and ranking views return null only when building the answer throws.
     */
    abstract  fun getAnswer(): SurveyAnswer?

    class TextFormView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        question: SurveyQuestion
    ) : SurveyQuestionView(context, attrs, defStyleAttr) {

        // Free-text question: shows the question body and collects typed text from an EditText.
        private lateinit var questionText: TextView

        private lateinit var answerText: EditText

        val question: SurveyQuestion? = question
            get() {
                return try {
                    field
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getQuestion", e, "Product")
                    null
                }
            }

        // Template string that parameterReplace fills with the question's maxLength to form the
        // answer field's hint.
        private lateinit var characterLimitRes: String

        // The bindings and characterLimitRes must be assigned before setQuestion runs, since it
        // reads all three lateinit fields; reading one before assignment would throw and end in
        // setQuestion's catch.
        init {
            val binding = SurveyitemTextBinding.inflate(LayoutInflater.from(context), this, true)
            questionText = binding.surveyitemtextTextQuestion
            answerText = binding.surveyitemtextEdittextAnswer
            characterLimitRes = resources.getString(R.string.ids_lbl_character_limit_arg)
            setQuestion(question)
        }

        private fun setQuestion(question: SurveyQuestion) {
            try {
                questionText.text = question.questionBody
                answerText.hint =
                    CMSUtils.parameterReplace(characterLimitRes, question.maxLength.toString())
                // Set last, so if an earlier line throws, the id keeps its previous value.
                this.questionId = question.questionId ?: DEFAULT_QUESTION_ID
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setQuestion", e, "Product")
            }
        }

        override fun getAnswer(): SurveyAnswer? {
            return try {
                // The answer is the EditText's current text as typed, which is an empty string if
                // the user entered nothing.
                SurveyAnswer(this.questionId, answerText.text.toString())
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getAnswer", e, "Product")
                null
            }
        }
    }

    /**
     * Single-choice question whose options are shown as image-and-radio-button rows in a
     * RadioGroup.
     */
    class RankingFormView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        question: SurveyQuestion
    ) : SurveyQuestionView(
        context, attrs, defStyleAttr
    ) {

        private lateinit var questionBodyText: TextView

        var optionsGroup: RadioGroup? = null
            set(optionsGroup) {
                try {
                    field = optionsGroup
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("setOptionsGroup", e, "Product")
                }
            }
            get() {
                return try {
                    field
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getOptionsGroup", e, "Product")
                    null
                }
            }

        val question: SurveyQuestion? = question
            get() {
                return try {
                    field
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getQuestion", e, "Product")
                    null
                }
            }

        init {
            // inflate with a root and no attachToRoot flag attaches the layout to this view and
            // returns this, so bind finds the child views inside it.
            val binding =
                SurveyitemRankingBinding.bind(
                    (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                        R.layout.surveyitem_ranking,
                        this
                    )
                )

            questionBodyText = binding.surveyitemrankingTextQuestionbody
            // The setter stores the group; setQuestion and getAnswer both dereference it with !!.
            optionsGroup = binding.surveyitemrankingRadiogroupOptions
            setQuestion(question)
        }

        private fun setQuestion(question: SurveyQuestion) {
            try {
                this.questionId = question.questionId ?: DEFAULT_QUESTION_ID
                questionBodyText.text = question.questionBody
                // With no options list the question body is still shown, but no options are added.
                question.optionstList?.let {
                    for (option in it) {
                        // Each row gets the group as its parent so that its click listener can
                        // check the option in that group.
                        val item = RadioButtonWithImage(context, parent = optionsGroup!!)
                        val image = item.image
                        val button = item.button!!
                        // The tag holds the option value, which getAnswer returns as the answer
                        // text.
                        button.tag = option.optionValue
                        // An optionValue such as "3" gives id 3, and a null value gives -1. A
                        // value that toInt cannot parse throws, the catch below ends the loop, and
                        // no later options are added.
                        button.id = option.optionValue?.toInt() ?: -1
                        optionsGroup!!.addView(item)
                        // The image is loaded into the row's ImageView after the row is added to
                        // the group.
                        ImageLoadHolder.instance.loadImageWithoutPlaceHolder(
                            context!!, option.optionImage, image
                        )
                    }
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setQuestion", e, "Product")
            }
        }

        override fun getAnswer(): SurveyAnswer? {
            return try {
                var selectedValue = ""
                // checkedRadioButtonId is -1 when nothing is checked, findViewById then returns
                // null, and the answer stays an empty string. If button 3 is checked and its tag
                // is "3", the result is SurveyAnswer(questionId, "3").
                val checkedButton =
                    optionsGroup!!.findViewById<View>(optionsGroup!!.checkedRadioButtonId)
                if (checkedButton != null && checkedButton.tag != null) {
                    // The cast requires the tag to be a String; any other type throws and
                    // getAnswer returns null.
                    selectedValue = checkedButton.tag as String
                }
                SurveyAnswer(this.questionId, selectedValue)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getAnswer", e, "Product")
                null
            }
        }
    }

    /**
     * Display-only item: shows the question body as plain text and has no input.
     */
    class DescriptionFormView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        question: SurveyQuestion
    ) : SurveyQuestionView(
        context, attrs, defStyleAttr
    ) {

        private lateinit var descriptionText: TextView

        val question: SurveyQuestion? = question
            get() {
                return try {
                    field
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getQuestion", e, "Product")
                    null
                }
            }

        init {
            val binding = SurveyitemDescriptionBinding.inflate(LayoutInflater.from(context), this, true)
            descriptionText = binding.surveyitemdescriptionText
            setQuestion(question)
        }

        private fun setQuestion(question: SurveyQuestion) {
            try {
                descriptionText.text = question.questionBody
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setQuestion", e, "Product")
            }
        }

        /**
         * No input exists, so there is no answer to return.
         */
        override fun getAnswer(): SurveyAnswer? {
            return null
        }
    }

    /**
     * A horizontal row that pairs an option image with its radio button. The button sits inside
     * this LinearLayout rather than directly in the RadioGroup, so the click listener below
     * selects it by calling check on the group.
     */
    class RadioButtonWithImage @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        parent: RadioGroup
    ) : LinearLayout(context, attrs, defStyleAttr) {
        /**
         * Kept for reading from outside; the click listener uses the constructor parameter
         * directly.
         */
        val parent: RadioGroup? = parent
            get() {
                return try {
                    field
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getParent", e, "Product")
                    null
                }
            }

        var image: ImageView? = null
            set(image) {
                try {
                    field = image
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("setImage", e, "Product")
                }
            }
            get() {
                return try {
                    field
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getImage", e, "Product")
                    null
                }
            }

        var button: RadioButton? = null
            set(button) {
                try {
                    field = button
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("setButton", e, "Product")
                }
            }
            get() {
                return try {
                    field
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getButton", e, "Product")
                    null
                }
            }

        init {
            val binding =
                LlRadioButtonWithImageBinding.bind(
                    (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                        R.layout.ll_radio_button_with_image,
                        this
                    )
                )
            // image and button are assigned before the listeners are set, because the listener
            // reads button's id.
            image = binding.llradioImage
            button = binding.llradioButton

            // Clicking either the image or the button checks this option in the parent group
            val listener: ((v: View) -> Unit) = {
                try {
                    // Checks only when the clicked view is attached to a window, so clicks on a
                    // detached row change nothing.
                    if(ViewCompat.isAttachedToWindow(it)) {
                        // Selecting by id means the group's checked id becomes this option's
                        // integer value, which is what getAnswer looks up.
                        parent.check(button!!.id)
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("_init_\$lambda\$0", e, "Product")
                }
            }
            // The image and button share one listener, so tapping either selects the same option.
            image?.setOnClickListener { view ->
                try {
                    listener(view)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("_init_\$lambda\$1", e, "Product")
                }
            }
            // Each click handler has its own catch around the shared listener, which also catches
            // its own exceptions.
            button?.setOnClickListener { view ->
                try {
                    listener(view)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("_init_\$lambda\$2", e, "Product")
                }
            }
        }
    }
}
