/*
 * Builds the answer form as one RelativeLayout in code with Anko: a title and divider, a
 * required-fields note, the answer text input, and a bottom row with submit and cancel buttons
 * under a second divider. Every child is placed by relative rules on resource ids. The header
 * stack hangs from the top, and the button row and its divider sit on the bottom edge. The input
 * is stretched between the two. The cancel button takes its color and background from the theme of
 * the owning QAUI.
 */
package com.melvovan.mobile.product.questionanswer.answer

import android.view.Gravity
import android.view.View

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
import org.jetbrains.anko.allCaps
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.below
import org.jetbrains.anko.dimen
import org.jetbrains.anko.leftOf
import org.jetbrains.anko.leftPadding
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.relativeLayout
import org.jetbrains.anko.rightOf
import org.jetbrains.anko.rightPadding
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textView
import org.jetbrains.anko.view
import org.jetbrains.anko.wrapContent

/**
 * Keeps no state and holds no view references, so the ids assigned below are the only handles on
 * the created views once createView returns.
 */
class AnswerFragmentUI : AnkoComponent<QAUI> {

    override fun createView(ui: AnkoContext<QAUI>): View = ui.run {
        relativeLayout {
            textView {
                // The divider below is anchored to this id, so the id must stay in step with the
                // below() rule there.
                id = R.id.answer_title
                typeface = medium
                textSize = 20f
                textColor = resources.getColor(R.color.ColorTextPrimary)
                arabicTypeface()
                setText(R.string.ids_lbl_submit_an_answer)
            }.lparams(width = matchParent, height = wrapContent) {
                topMargin = dimen(R.dimen.spacing_xxxlarge)
                leftMargin = dimen(R.dimen.spacing_xxxlarge)
                rightMargin = dimen(R.dimen.spacing_xxxlarge)
                bottomMargin = dimen(R.dimen.spacing_xxlarge)
            }

            view {
                id = R.id.answer_title_divider
                backgroundColor = resources.getColor(R.color.ColorBorder)
            }.lparams(width = matchParent, height = dimen(R.dimen.half_divider)) {
                bottomMargin = dimen(R.dimen.spacing_normal)
                // This is a hairline separator: full width, half_divider tall, and placed directly
                // under the title.
                below(R.id.answer_title)
            }

            textView {
                id = R.id.required_fields
                textSize = 12f
                textColor = resources.getColor(R.color.ColorTextPrimary)
                arabicTypeface()
                setText(R.string.ids_lbl_required_fields_asterisk)
            }.lparams(width = wrapContent, height = wrapContent) {
                leftMargin = dimen(R.dimen.spacing_xxxlarge)
                rightMargin = dimen(R.dimen.spacing_xxxlarge)
                below(R.id.answer_title_divider)
            }

            textInputLayout {
                id = R.id.answer_text_input
                // The appended asterisk flags the field as required and matches the legend text in
                // the required_fields label above.
                hint = resources.getString(R.string.ids_lbl_answer_limit_1500) + "*"
                textInputEditText {
                    textSize = 16f
                    arabicTypeface()
                }
            }.lparams(width = matchParent, height = wrapContent) {
                leftMargin = dimen(R.dimen.spacing_xlarge)
                rightMargin = dimen(R.dimen.spacing_xlarge)
                topMargin = dimen(R.dimen.spacing_xlarge)
                below(R.id.required_fields)
                // This names a view declared further down. That works because RelativeLayout
                // resolves rule ids after all children are added. With both below and above set,
                // the input's height fills whatever space is left between the header and the
                // button row.
                above(R.id.answer_bottom_divider)
            }
            textView {
                id = R.id.answer_submit_button
                isClickable = true
                textSize = 14f
                typeface = medium
                allCaps = true
                textColor = resources.getColor(R.color.gray8)
                backgroundResource = R.drawable.button_white_background_gray_clicked
                gravity = Gravity.CENTER
                rightPadding = dimen(R.dimen.spacing_xlarge)
                // The submit button starts disabled. Nothing in this layout enables it again.
                isEnabled = false
                leftPadding = dimen(R.dimen.spacing_xlarge)
                arabicTypeface()
                setText(R.string.ids_submit_answer)
            }.lparams(width = wrapContent, height = dimen(R.dimen.button_min_width)) {
                alignParentBottom()
                // Submit button sits in the trailing bottom corner
                if (NonBusinessUtils.isRTL(context)) alignParentLeft() else alignParentRight()
            }

            textView {
                id = R.id.answer_cancel_button
                isClickable = true
                textSize = 14f
                typeface = medium
                allCaps = true
                // The theme comes from the owning QAUI, so colorPrimary resolves against that
                // theme rather than a default one.
                val theme = ui.owner.getTheme()
                textColor = theme.attrColor(R.attr.colorPrimary)
                // The drawable is inflated with the same theme, unlike submit's plain
                // backgroundResource, so any theme attributes inside it are resolved.
                background = ResourcesCompat.getDrawable(resources, R.drawable.button_white_background_gray_clicked, theme)
                gravity = Gravity.CENTER
                leftPadding = dimen(R.dimen.spacing_xlarge)
                rightPadding = dimen(R.dimen.spacing_xlarge)
                arabicTypeface()
                setText(R.string.ids_btn_cancel)
            }.lparams(width = wrapContent, height = dimen(R.dimen.button_min_width)) {
                alignParentBottom()
                // Cancel sits on the leading side of submit. In RTL submit is pinned left, so
                // cancel goes to its right. In LTR submit is pinned right, so cancel goes to its
                // left.
                if (NonBusinessUtils.isRTL(context)) rightOf(R.id.answer_submit_button) else leftOf(R.id.answer_submit_button)
            }

            view {
                id = R.id.answer_bottom_divider
                backgroundColor = resources.getColor(R.color.gray7)
            }.lparams(width = matchParent, height = dimen(R.dimen.half_divider)) {
                // Both buttons share the same height and bottom alignment, so anchoring to cancel
                // alone puts this divider above the whole button row.
                above(R.id.answer_cancel_button)
            }
        }
    }
}
