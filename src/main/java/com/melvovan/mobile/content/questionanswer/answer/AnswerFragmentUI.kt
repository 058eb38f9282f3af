/*
 * Builds the answer-entry screen as a RelativeLayout whose children are positioned relative to
 * each other by id. A title and divider sit at the top, followed by a required-fields note and a
 * text input, with cancel and submit buttons along the bottom under a second divider. The input is
 * bounded by the note above and the bottom divider below, so it takes whatever height the other
 * rows leave.
 */
package com.melvovan.mobile.content.questionanswer.answer

import android.view.Gravity
import android.widget.RelativeLayout
import com.melvovan.R
import com.melvovan.mobile.commons.utils.legacy.attrColor
import com.melvovan.mobile.commons.utils.legacy.medium
import com.melvovan.mobile.commons.utils.legacy.textInputEditText
import com.melvovan.mobile.commons.utils.legacy.textInputLayout
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.product.questionanswer.QAUI
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.dimen
import org.jetbrains.anko.leftPadding
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.relativeLayout
import org.jetbrains.anko.rightPadding
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textView
import org.jetbrains.anko.view
import org.jetbrains.anko.wrapContent

/**
 * Simple answer ui for editing/submitting answers
 */
class AnswerFragmentUI: AnkoComponent<QAUI> {
    /**
     * Returns the root RelativeLayout; ui.owner must expose getTheme(), because the cancel
     * button's text color is read from it.
     */
    override fun createView(ui: AnkoContext<QAUI>): RelativeLayout {
        return with(ui) {
            relativeLayout {
                textView {
                    // These ids are what the BELOW, ABOVE, LEFT_OF and RIGHT_OF rules further down
                    // refer to, so renaming one means updating those rules as well.
                    id = R.id.answer_title
                    typeface = medium
                    textSize = 20f
                    setText(R.string.submit_an_answer)
                }.lparams(matchParent, wrapContent) {
                    topMargin = context.dimen(R.dimen.spacing_xxxlarge)
                    leftMargin = context.dimen(R.dimen.spacing_xxxlarge)
                    rightMargin = context.dimen(R.dimen.spacing_xxxlarge)
                    bottomMargin = context.dimen(R.dimen.spacing_xxlarge)
                }

                view {
                    id = R.id.answer_title_divider
                    backgroundColor = resources.getColor(R.color.gray7)
                }.lparams(matchParent, context.dimen(R.dimen.half_divider)) {
                    bottomMargin = context.dimen(R.dimen.spacing_normal)
                    // Hangs under the title; the required-fields note then hangs under this
                    // divider, chaining the top rows one beneath another.
                    addRule(RelativeLayout.BELOW, R.id.answer_title)
                }

                textView {
                    id = R.id.required_fields
                    textSize = 12f
                    setText(R.string.required_fields)
                }.lparams(wrapContent, wrapContent) {
                    leftMargin = context.dimen(R.dimen.spacing_xxxlarge)
                    rightMargin = context.dimen(R.dimen.spacing_xxxlarge)
                    addRule(RelativeLayout.BELOW, R.id.answer_title_divider)
                }

                textInputLayout {
                    id = R.id.answer_text_input
                    // The appended asterisk marks the answer as required, matching the
                    // required-fields note shown above the input.
                    hint = resources.getString(R.string.answer_limit_1500) + "*"
                    textInputEditText {
                        textSize = 16f
                    }
                }.lparams(matchParent, wrapContent) {
                    topMargin = context.dimen(R.dimen.spacing_xlarge)
                    leftMargin = context.dimen(R.dimen.spacing_xlarge)
                    rightMargin = context.dimen(R.dimen.spacing_xlarge)
                    addRule(RelativeLayout.BELOW, R.id.required_fields)
                    // ABOVE points at the bottom divider, which is declared later; RelativeLayout
                    // resolves rules by id once all children are added, so declaration order
                    // doesn't matter. Together the two rules stretch the input between the note
                    // and the bottom divider.
                    addRule(RelativeLayout.ABOVE, R.id.answer_bottom_divider)
                }

                textView {
                    id = R.id.answer_submit_button
                    isClickable = true
                    textSize = 14f
                    typeface = medium
                    isAllCaps = true
                    textColor = resources.getColor(R.color.gray8)
                    backgroundResource = R.drawable.button_white_background_gray_clicked
                    gravity = Gravity.CENTER
                    rightPadding = dimen(R.dimen.spacing_xlarge)
                    // Submit starts disabled, and nothing in createView enables it.
                    isEnabled = false
                    leftPadding = dimen(R.dimen.spacing_xlarge)
                    setText(R.string.submit_answer)
                }.lparams(wrapContent, context.dimen(R.dimen.button_min_width)) {
                    addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                    // Alignment is chosen by hand from NonBusinessUtils.isRTL rather than with start/end
                    // rules, so submit sits at the trailing edge in both directions.
                    if (NonBusinessUtils.isRTL(context)) {
                        addRule(RelativeLayout.ALIGN_PARENT_LEFT)
                    } else {
                        addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                    }
                }

                textView {
                    id = R.id.answer_cancel_button
                    isClickable = true
                    textSize = 14f
                    typeface = medium
                    isAllCaps =true
                    // Unlike submit's fixed gray8 color, cancel takes colorPrimary from the
                    // owner's theme.
                    textColor = ui.owner.getTheme().attrColor(R.attr.colorPrimary)
                    background = resources.getDrawable(R.drawable.button_white_background_gray_clicked)
                    gravity = Gravity.CENTER
                    leftPadding = dimen(R.dimen.spacing_xlarge)
                    rightPadding = dimen(R.dimen.spacing_xlarge)
                    setText(R.string.cancel)
                }.lparams(wrapContent, context.dimen(R.dimen.button_min_width)) {
                    addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                    // Cancel goes on submit's inner side: left of it in LTR and right of it in
                    // RTL. This mirrors the edge chosen for submit above.
                    if (NonBusinessUtils.isRTL(context)) {
                        addRule(RelativeLayout.RIGHT_OF, R.id.answer_submit_button)
                    } else {
                        addRule(RelativeLayout.LEFT_OF, R.id.answer_submit_button)
                    }
                }

                view {
                    id = R.id.answer_bottom_divider
                    backgroundColor = resources.getColor(R.color.gray7)
                }.lparams(matchParent, context.dimen(R.dimen.half_divider)) {
                    // The divider rests on the button row, and the input rests on the divider, so
                    // the input's lower bound moves with the buttons' height.
                    addRule(RelativeLayout.ABOVE, R.id.answer_cancel_button)
                }
            }
        }
    }
}
