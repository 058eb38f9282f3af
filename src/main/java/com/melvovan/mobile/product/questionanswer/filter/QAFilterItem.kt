/*
 * Builds one option row for the filter list: a single-line name on the start side and a radio
 * button on the end side, inside a clickable container. The three ids let code that inflates the
 * row reach each part.
 */
package com.melvovan.mobile.product.questionanswer.filter

import android.text.TextUtils
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.melvovan.mobile.commons.utils.legacy.arabicTypeface
import com.melvovan.mobile.product.R
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.alignParentEnd
import org.jetbrains.anko.alignParentStart
import org.jetbrains.anko.centerVertically
import org.jetbrains.anko.dimen
import org.jetbrains.anko.radioButton
import org.jetbrains.anko.relativeLayout
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textView
import org.jetbrains.anko.wrapContent

class QAFilterItem: AnkoComponent<ViewGroup> {
    override fun createView(ui: AnkoContext<ViewGroup>): RelativeLayout {
        return ui.relativeLayout {
            id = R.id.category_container
            // The container, not the radio button, takes taps for the whole row.
            isClickable = true

            textView {
                id = R.id.category_name
                maxLines = 1
                ellipsize = TextUtils.TruncateAt.END
                textSize = 16f
                textColor = resources.getColor(R.color.ColorTextPrimary)
            }.lparams(wrapContent, wrapContent) {
                // The name ends where the radio button starts, so a long name is cut with an
                // ellipsis on its one line instead of running under the button.
                addRule(RelativeLayout.START_OF, R.id.category_radiobutton)
                alignParentStart()
                leftMargin = dimen(R.dimen.spacing_normal)
                topMargin = dimen(R.dimen.spacing_xxlarge)
                bottomMargin = dimen(R.dimen.spacing_xxlarge)
            }.arabicTypeface()

            radioButton {
                id = R.id.category_radiobutton
                // Because the button is not clickable, touches on it fall through to the
                // container, and the button only displays state.
                isClickable = false
            }.lparams(android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view
                    .ViewGroup.LayoutParams.WRAP_CONTENT) {
                // Start and end rules follow the layout direction, so the row mirrors by itself in
                // right-to-left locales.
                alignParentEnd()
                centerVertically()
                rightMargin = dimen(R.dimen.spacing_normal)
            }
        }
    }
}
