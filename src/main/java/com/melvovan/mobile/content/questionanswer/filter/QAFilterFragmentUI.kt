/*
 * Builds the question-and-answer filter screen as one RelativeLayout whose children are stacked by
 * sibling rules rather than by declaration order. From top to bottom it shows a reset label, a
 * full-width uppercase header, a list of filter rows, a thin divider and an apply button pinned to
 * the bottom. Each child gets an id because other children's position rules refer to it. The list
 * is anchored from above by the header and from below by the divider, which in turn sits on the
 * apply button.
 */
package com.melvovan.mobile.content.questionanswer.filter

import android.view.Gravity
import android.widget.RelativeLayout

import androidx.recyclerview.widget.DividerItemDecoration

import com.melvovan.R
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.legacy.attrColor
import com.melvovan.mobile.commons.utils.legacy.bold
import com.melvovan.mobile.commons.utils.legacy.medium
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

class QAFilterFragmentUI : AnkoComponent<QAUI> {

    /**
     * with(ui) exposes the AnkoContext, so context supplies dimensions and resources, and owner
     * supplies the theme used for the apply button's color.
     */
    override fun createView(ui: AnkoContext<QAUI>): RelativeLayout = with(ui) {
        relativeLayout {
            textView {
                id = R.id.filter_reset
                textSize = 14f
                leftPadding = context.dimen(R.dimen.spacing_xlarge)
                bottomPadding = context.dimen(R.dimen.spacing_xlarge)
                topPadding = context.dimen(R.dimen.spacing_xlarge)
                setText(R.string.reset)
            }.lparams(wrapContent, wrapContent)

            textView {
                id = R.id.filter_text
                isAllCaps = true
                typeface = bold
                textColor = resources.getColor(R.color.black)
                textSize = 18f
                gravity = Gravity.CENTER
                backgroundColor = resources.getColor(R.color.gray1)
                setText(R.string.filter)
            }.lparams(matchParent, dimen(R.dimen.iherbmenu_row_height)) {
                addRule(RelativeLayout.BELOW, R.id.filter_reset)
            }

            recyclerView {
                id = R.id.qa_recyclerview
                addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
            }.lparams(matchParent, wrapContent) {
                addRule(RelativeLayout.BELOW, R.id.filter_text)
                // This id belongs to a sibling declared further down. RelativeLayout resolves
                // rules against all of its children, so declaration order does not matter here.
                addRule(RelativeLayout.ABOVE, R.id.question_bottom_divider)
            }

            textView {
                id = R.id.filter_submit
                isClickable = true
                textSize = 14f
                typeface = medium
                isAllCaps = true
                // The color is resolved from the owner's theme attribute, so it follows whichever
                // theme the owner activity uses.
                textColor = owner.getTheme().attrColor(R.attr.colorPrimary)
                background = resources.getDrawable(R.drawable.button_white_background_gray_clicked)
                gravity = Gravity.CENTER
                rightPadding = context.dimen(R.dimen.spacing_xlarge)
                setText(R.string.apply)
            }.lparams(wrapContent, dimen(R.dimen.button_min_width)) {
                addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                // Left and right are chosen explicitly from the RTL check. For example, in a
                // right-to-left locale the button sits on the left edge, and otherwise on the
                // right.
                if (NonBusinessUtils.isRTL(context)) addRule(RelativeLayout.ALIGN_PARENT_LEFT) else addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
            }

            view {
                id = R.id.question_bottom_divider
                backgroundColor = resources.getColor(R.color.gray7)
            }.lparams(matchParent, dimen(R.dimen.half_divider)) {
                // The divider sits directly on top of the apply button. This completes the chain
                // that gives the list its bottom edge.
                addRule(RelativeLayout.ABOVE, R.id.filter_submit)
            }
        }
    }

}
