/*
 * Builds the question-asking screen in code as a single RelativeLayout. It contains a title, a
 * divider, a required-fields note, a type dropdown, a text field, a bottom divider, and Cancel and
 * Submit buttons on the bottom edge. Children are placed by referring to one another's resource
 * ids, so every id named in a below, above, leftOf or rightOf rule must be set on some child. The
 * text field stretches between the dropdown and the bottom divider, so it takes whatever height is
 * left above the button row. Of the two buttons, only Cancel gets a click handler in this file.
 */
package com.melvovan.mobile.content.questionanswer.question

import android.view.Gravity
import android.view.View
import com.melvovan.R
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.legacy.attrColor
import com.melvovan.mobile.commons.utils.legacy.medium
import com.melvovan.mobile.commons.utils.legacy.textInputEditText
import com.melvovan.mobile.commons.utils.legacy.textInputLayout
import com.melvovan.mobile.product.questionanswer.QAUI
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.above
import org.jetbrains.anko.alignParentBottom
import org.jetbrains.anko.alignParentLeft
import org.jetbrains.anko.alignParentRight
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.below
import org.jetbrains.anko.dimen
import org.jetbrains.anko.leftOf
import org.jetbrains.anko.leftPadding
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.relativeLayout
import org.jetbrains.anko.rightOf
import org.jetbrains.anko.rightPadding
import org.jetbrains.anko.sdk25.coroutines.onClick
import org.jetbrains.anko.spinner
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textView
import org.jetbrains.anko.view
import org.jetbrains.anko.wrapContent

class QuestionFragmentUI : AnkoComponent<QAUI> {

    /**
     * The owner is used for two things: its theme supplies the button text color, and its
     * onBackPressed is called by Cancel.
     */
    override fun createView(ui: AnkoContext<QAUI>): View =
            ui.relativeLayout {

                textView {
                    id = R.id.question_title
                    typeface = medium
                    textSize = 20f
                    setText(R.string.ask_a_question)
                }.lparams {
                    width = matchParent
                    height = wrapContent
                    topMargin = dimen(R.dimen.spacing_xxxlarge)
                    bottomMargin = dimen(R.dimen.spacing_xlarge)
                    leftMargin = dimen(R.dimen.spacing_xxxlarge)
                    rightMargin = dimen(R.dimen.spacing_xxxlarge)
                }
                view {
                    id = R.id.question_title_divider
                    backgroundColor = resources.getColor(R.color.gray7)
                }.lparams(matchParent, dimen(R.dimen.half_divider)) {
                    bottomMargin = dimen(R.dimen.spacing_normal)
                    below(R.id.question_title)
                }

                textView {
                    id = R.id.required_fields
                    textSize = 12f
                    setText(R.string.required_fields)
                }.lparams {
                    width = wrapContent
                    height = wrapContent
                    leftMargin = dimen(R.dimen.spacing_xxxlarge)
                    rightMargin = dimen(R.dimen.spacing_xxxlarge)
                    below(R.id.question_title_divider)
                }

                spinner {
                    id = R.id.question_type_dropdown
                    background = resources.
                            getDrawable(R.drawable.iherbtheme_spinner_with_arrow)
                    // The popup's width and its horizontal offset come from fixed dimension
                    // resources, so they do not follow the spinner's own width.
                    dropDownWidth = dimen(R.dimen.dialog_content_scroll_height)
                    dropDownHorizontalOffset = dimen(R.dimen.spacing_huge)
                }.lparams {
                    width = matchParent
                    height = wrapContent
                    bottomMargin = dimen(R.dimen.spacing_xhuge)
                    leftMargin = dimen(R.dimen.spacing_xxxlarge)
                    rightMargin = dimen(R.dimen.spacing_xxxlarge)
                    below(R.id.required_fields)
                }

                textInputLayout {
                    // The asterisk is added to the resource string when the view is built, so the
                    // hint marks the field as required whatever the string's own text is.
                    hint = resources.getString(R.string.question_limit_1500) + "*"
                    textInputEditText {
                        id = R.id.question_text_input
                        textSize = 16f
                    }
                }.lparams {
                    width = matchParent
                    height = wrapContent
                    leftMargin = dimen(R.dimen.spacing_xxlarge)
                    rightMargin = dimen(R.dimen.spacing_xxxlarge)
                    below(R.id.question_type_dropdown)
                    // This refers to a divider declared further down. RelativeLayout resolves
                    // these rules after all children are added, so declaration order does not
                    // matter here.
                    above(R.id.question_bottom_divider)
                }

                textView {
                    id = R.id.question_submit_button
                    isClickable = true
                    textSize = 14f
                    typeface = medium
                    isAllCaps = true
                    // The color comes from the owner's theme attribute rather than a fixed color,
                    // so the button follows the theme of the screen that hosts it.
                    textColor = ui.owner.getTheme().attrColor(R.attr.colorPrimary)
                    background = resources.getDrawable(R.drawable.button_white_background_gray_clicked)
                    gravity = Gravity.CENTER
                    rightPadding = dimen(R.dimen.spacing_xlarge)
                    leftPadding = dimen(R.dimen.spacing_xlarge)
                    setText(R.string.submit)
                }.lparams {
                    width = wrapContent
                    height = dimen(R.dimen.button_min_width)
                    alignParentBottom()
                    // The button is pinned to the right edge for left-to-right text and to the
                    // left edge for right-to-left text, so Submit always ends the row in reading
                    // order.
                    if (NonBusinessUtils.isRTL(context)) alignParentLeft() else alignParentRight()
                }

                textView {
                    id = R.id.question_cancel_button
                    isClickable = true
                    textSize = 14f
                    typeface = medium
                    isAllCaps = true
                    textColor = ui.owner.getTheme().attrColor(R.attr.colorPrimary)
                    background = resources.getDrawable(R.drawable.button_white_background_gray_clicked)
                    gravity = Gravity.CENTER
                    leftPadding = dimen(R.dimen.spacing_xlarge)
                    rightPadding = dimen(R.dimen.spacing_xlarge)
                    // Cancel does the same as the back key, so it relies on whatever back handling
                    // the owner has.
                    onClick {
                        ui.owner.onBackPressed()
                    }
                    setText(R.string.cancel)
                }.lparams {
                    width = wrapContent
                    height = dimen(R.dimen.button_min_width)
                    alignParentBottom()
                    // Cancel sits on the start side of Submit in either direction. For
                    // left-to-right it goes left of Submit; for right-to-left it goes right of it.
                    if (NonBusinessUtils.isRTL(context)) rightOf(R.id.question_submit_button)
                    else leftOf(R.id.question_submit_button)
                }

                view {
                    id = R.id.question_bottom_divider
                    backgroundColor = resources.getColor(R.color.gray7)
                }.lparams(matchParent, dimen(R.dimen.half_divider)) {
                    // Both buttons share the bottom edge and the same height from
                    // button_min_width, so anchoring to Cancel puts this line directly over the
                    // whole button row.
                    above(R.id.question_cancel_button)
                }
            }
}
