/*
 * Builds one row of the filter list as a clickable container holding a single-line name and a
 * radio button at the end edge. The radio button is not clickable, so touches on it are not
 * consumed there and reach the container. The row's checked state is therefore driven through the
 * container rather than by the button itself.
 */
package com.melvovan.mobile.content.questionanswer.filter

import android.text.TextUtils
import android.view.ViewGroup
import android.widget.RelativeLayout

import com.melvovan.R

import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.dimen
import org.jetbrains.anko.radioButton
import org.jetbrains.anko.relativeLayout
import org.jetbrains.anko.textView
import org.jetbrains.anko.wrapContent

class QAFilterItem : AnkoComponent<ViewGroup> {

    override fun createView(ui: AnkoContext<ViewGroup>): RelativeLayout = with(ui) {
        relativeLayout {
            id = R.id.category_container
            // The whole row is the touch target, and the child views only display state.
            isClickable = true

            textView {
                id = R.id.category_name
                maxLines = 1
                ellipsize = TextUtils.TruncateAt.END
                textSize = 16f
            }.lparams(wrapContent, wrapContent) {
                // Keeps the name before the radio button, so a long name is cut to one line with
                // an ellipsis instead of overlapping it.
                addRule(RelativeLayout.START_OF, R.id.category_radiobutton)
                addRule(RelativeLayout.ALIGN_PARENT_START)
                leftMargin = dimen(R.dimen.spacing_normal)
                topMargin = dimen(R.dimen.spacing_xxlarge)
                bottomMargin = dimen(R.dimen.spacing_xxlarge)
            }

            radioButton {
                id = R.id.category_radiobutton
                // Turning off clicks stops the radio button from toggling itself when it is
                // touched directly.
                isClickable = false
            }.lparams(wrapContent, wrapContent) {
                // START and END rules mirror automatically in right-to-left layouts, so the button
                // stays at the trailing edge without an RTL check.
                addRule(RelativeLayout.ALIGN_PARENT_END)
                addRule(RelativeLayout.CENTER_VERTICAL)
                rightMargin = dimen(R.dimen.spacing_normal)
            }
        }
    }

}
