/*
 * Builds the question-asking screen in code with Anko as a single RelativeLayout. From top to
 * bottom it holds a title and divider, a required-fields note, a question-type spinner, a text
 * input, and a Cancel/Submit button row under a bottom divider. Every child is positioned only by
 * RelativeLayout id rules, so the ids set here tie the pieces together and are how other code can
 * look up the spinner, the input and the submit button. The input is pinned between the spinner
 * and the bottom divider, so it takes whatever height remains. Button placement flips for
 * right-to-left locales.
 */
package com.melvovan.mobile.product.questionanswer.question

import android.view.Gravity

import androidx.core.content.res.ResourcesCompat

import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.legacy.arabicTypeface
import com.melvovan.mobile.commons.utils.legacy.attrColor
import com.melvovan.mobile.commons.utils.legacy.medium
import com.melvovan.mobile.commons.utils.legacy.textInputEditText
import com.melvovan.mobile.commons.utils.legacy.textInputLayout
import com.melvovan.mobile.product.R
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
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.relativeLayout
import org.jetbrains.anko.rightOf
import org.jetbrains.anko.rightPadding
import org.jetbrains.anko.leftPadding
import org.jetbrains.anko.spinner
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textView
import org.jetbrains.anko.view
import org.jetbrains.anko.wrapContent
import org.jetbrains.anko.sdk25.coroutines.onClick

class QuestionFragmentUI : AnkoComponent<QAUI> {

    override fun createView(ui: AnkoContext<QAUI>) = with(ui) {
        // The owner's theme is used to resolve the themed drawables and the colorPrimary attribute
        // used below.
        val theme = ui.owner.getTheme()
        relativeLayout {
            textView(R.string.ids_lnk_have_a_question) {
                id = R.id.question_title
                typeface = medium
                textSize = 20f
                textColor = resources.getColor(R.color.ColorTextPrimary)
                arabicTypeface()
            }.lparams(matchParent, wrapContent) {
                topMargin = dimen(R.dimen.spacing_xxxlarge)
                bottomMargin = dimen(R.dimen.spacing_xlarge)
                leftMargin = dimen(R.dimen.spacing_xxxlarge)
                rightMargin = dimen(R.dimen.spacing_xxxlarge)
            }
            view {
                id = R.id.question_title_divider
                backgroundColor = resources.getColor(R.color.ColorBorder)
            }.lparams(matchParent, dimen(R.dimen.half_divider)) {
                bottomMargin = dimen(R.dimen.spacing_normal)
                below(R.id.question_title)
            }
            textView(R.string.ids_lbl_required_fields_asterisk) {
                id = R.id.required_fields
                textSize = 12f
                textColor = resources.getColor(R.color.ColorTextPrimary)
                arabicTypeface()
            }.lparams(wrapContent, wrapContent) {
                leftMargin = dimen(R.dimen.spacing_xxxlarge)
                rightMargin = dimen(R.dimen.spacing_xxxlarge)
                below(R.id.question_title_divider)
            }
            spinner {
                id = R.id.question_type_dropdown
                background = ResourcesCompat.getDrawable(resources, R.drawable.iherbtheme_spinner_with_arrow, theme)
                // The dropdown width and horizontal offset come from dimension resources, which
                // context.dimen converts to pixels.
                dropDownWidth = context.dimen(R.dimen.dialog_content_scroll_height)
                dropDownHorizontalOffset = context.dimen(R.dimen.spacing_huge)
            }.lparams(matchParent, wrapContent) {
                bottomMargin = dimen(R.dimen.spacing_xhuge)
                leftMargin = dimen(R.dimen.spacing_xxxlarge)
                rightMargin = dimen(R.dimen.spacing_xxxlarge)
                below(R.id.required_fields)
            }

            textInputLayout {
                // The appended asterisk marks the question as required, matching the
                // required-fields note above.
                hint = resources.getString(R.string.ids_lbl_question_limit_1500) + "*"
                textInputEditText {
                    id = R.id.question_text_input
                    textSize = 16f
                    arabicTypeface()
                }
            }.lparams(matchParent, wrapContent) {
                leftMargin = dimen(R.dimen.spacing_xxlarge)
                rightMargin = dimen(R.dimen.spacing_xxxlarge)
                below(R.id.question_type_dropdown)
                // This above() rule names a view declared later in the block, which works because
                // RelativeLayout resolves its rules by id after all children are added. Being both
                // below the spinner and above the divider lets the input stretch to fill the space
                // between them.
                above(R.id.question_bottom_divider)
            }
            textView(R.string.ids_lbl_submit) {
                id = R.id.question_submit_button
                isClickable = true
                textSize = 14f
                typeface = medium
                isAllCaps = true
                textColor = theme.attrColor(R.attr.colorPrimary)
                background = ResourcesCompat.getDrawable(resources, R.drawable.button_white_background_gray_clicked, theme)
                gravity = Gravity.CENTER
                rightPadding = context.dimen(R.dimen.spacing_xlarge)
                leftPadding = context.dimen(R.dimen.spacing_xlarge)
                arabicTypeface()
            }.lparams(wrapContent, dimen(R.dimen.button_min_width)) {
                alignParentBottom()
                // Submit is pinned to the bottom trailing corner: the parent's right edge in
                // left-to-right layouts, or its left edge when isRTL reports right-to-left. No
                // click handler is set on it in this layout.
                if (NonBusinessUtils.isRTL(context))
                    alignParentLeft()
                else
                    alignParentRight()
            }
            textView(R.string.ids_btn_cancel) {
                id = R.id.question_cancel_button
                isClickable = true
                textSize = 14f
                typeface = medium
                isAllCaps = true
                textColor = theme.attrColor(R.attr.colorPrimary)
                background = ResourcesCompat.getDrawable(resources, R.drawable.button_white_background_gray_clicked, theme)
                gravity = Gravity.CENTER
                leftPadding = context.dimen(R.dimen.spacing_xlarge)
                rightPadding = context.dimen(R.dimen.spacing_xlarge)
                // Cancel hands off to the owner's back handling.
                onClick { ui.owner.onBackPressed() }
                arabicTypeface()
            }.lparams(wrapContent, dimen(R.dimen.button_min_width)) {
                alignParentBottom()
                // Cancel is placed on the inward side of Submit. In either direction the row reads
                // Cancel, then Submit, toward the trailing edge.
                if (NonBusinessUtils.isRTL(context))
                    rightOf(R.id.question_submit_button)
                else
                    leftOf(R.id.question_submit_button)
            }
            view {
                id = R.id.question_bottom_divider
                backgroundColor = resources.getColor(R.color.gray7)
            }.lparams(matchParent, dimen(R.dimen.half_divider)) {
                // The divider is anchored above the cancel button, which shares the bottom row
                // with Submit. It therefore separates the button row from the content and bounds
                // the bottom of the input.
                above(R.id.question_cancel_button)
            }
        }
    }

}
