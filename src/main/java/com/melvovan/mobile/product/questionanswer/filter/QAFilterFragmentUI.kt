/*
 * Builds the filter screen in code as a RelativeLayout: a reset label at the top, a centered
 * filter header, an option list, a thin divider and an apply label pinned to the bottom. Vertical
 * placement is chained through view ids, so the list sits between the header and the divider, and
 * the divider sits on the apply label.
 */
package com.melvovan.mobile.product.questionanswer.filter

import android.view.Gravity
import android.widget.RelativeLayout
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DividerItemDecoration
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.legacy.arabicTypeface
import com.melvovan.mobile.commons.utils.legacy.attrColor
import com.melvovan.mobile.commons.utils.legacy.bold
import com.melvovan.mobile.commons.utils.legacy.medium
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.questionanswer.QAUI
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.bottomPadding
import org.jetbrains.anko.dimen
import org.jetbrains.anko.leftPadding
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.relativeLayout
import org.jetbrains.anko.rightPadding
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textView
import org.jetbrains.anko.topPadding
import org.jetbrains.anko.view
import org.jetbrains.anko.wrapContent
import org.jetbrains.anko.recyclerview.v7.recyclerView

class QAFilterFragmentUI:AnkoComponent<QAUI>{
    override fun createView(ui: AnkoContext<QAUI>): RelativeLayout {
        return ui.relativeLayout {
            backgroundColor = resources.getColor(R.color.ColorBgWhite)
            textView {
                id = R.id.filter_reset
                textSize = 14f
                topPadding = dimen(R.dimen.spacing_xlarge)
                bottomPadding = dimen(R.dimen.spacing_xlarge)
                leftPadding = dimen(R.dimen.spacing_xlarge)
                // The drawable is resolved with the owner's theme, so any theme attributes it
                // refers to take effect.
                background = ResourcesCompat.getDrawable(resources, R.drawable
                        .button_white_background_gray_clicked, ui.owner.getTheme())
                arabicTypeface()
                textColor = resources.getColor(R.color.ColorTextPrimary)
                setText(R.string.ids_btn_reset_a)
            }.lparams(wrapContent, wrapContent)

            textView {
                id = R.id.filter_text
                isAllCaps = true
                setTypeface(this.bold)
                textColor = resources.getColor(R.color.ColorTextPrimary)
                textSize = 18f
                gravity = Gravity.CENTER
                backgroundColor = resources.getColor(R.color.ContainerColorBgGray)
                arabicTypeface()
                setText(R.string.ids_lbl_filter)
            }.lparams(matchParent, dimen(R.dimen.iherbmenu_row_height)) {
                // This rule points at the reset label's id, so that id must stay unique in this
                // layout.
                addRule(RelativeLayout.BELOW, R.id.filter_reset)
            }

            recyclerView {
                id = R.id.qa_recyclerview
                addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
            }.lparams(matchParent, wrapContent) {
                // The list is bounded on both sides, so with many items it stops at the bottom
                // divider instead of covering the apply label. The divider is declared further
                // down, which works because RelativeLayout resolves rules by id at layout time.
                addRule(RelativeLayout.BELOW, R.id.filter_text)
                addRule(RelativeLayout.ABOVE, R.id.question_bottom_divider)
            }

            textView {
                id = R.id.filter_submit
                isClickable = true
                textSize = 14f
                typeface = this.medium
                isAllCaps = true
                val theme = ui.owner.getTheme()
                // The text color comes from the theme's colorPrimary attribute, so the apply label
                // follows the owner's theme.
                textColor = theme.attrColor(R.attr.colorPrimary)
                background = ResourcesCompat.getDrawable(resources, R.drawable
                        .button_white_background_gray_clicked, theme)
                gravity = Gravity.CENTER
                rightPadding = dimen(R.dimen.spacing_xlarge)
                arabicTypeface()
                setText(R.string.ids_btn_apply)
            }.lparams(wrapContent, dimen(R.dimen.button_min_width)) {
                addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                // Parent left and right are absolute sides, so the layout direction is checked by
                // hand. In a right-to-left locale the apply label goes to the left edge; otherwise
                // it goes to the right.
                if (NonBusinessUtils.isRTL(context)) {
                    addRule(RelativeLayout.ALIGN_PARENT_LEFT)
                } else {
                    addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                }
            }

            view {
                id = R.id.question_bottom_divider
                backgroundColor = resources.getColor(R.color.gray7)
            }.lparams(matchParent, dimen(R.dimen.half_divider)) {
                // Anchoring the divider above the apply label completes the bottom-up chain that
                // the list relies on.
                addRule(RelativeLayout.ABOVE, R.id.filter_submit)
            }
        }
    }
}
