/*
 * Makes ClickableSpan links in a TextView respond to touch, with no arbitrary selection. Each
 * ACTION_DOWN or ACTION_UP is mapped from view coordinates to a character offset in the text
 * layout. Down highlights the span under the finger by selecting its range, and up fires that
 * span's onClick. A touch that hits no span clears the selection and is left unconsumed for other
 * handlers.
 */
package com.melvovan.mobile.prepay.cart.view.sections.destination

import android.text.Layout
import android.text.Selection
import android.text.Spannable
import android.text.method.BaseMovementMethod
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.widget.TextView

class ClickableMovementMethod : BaseMovementMethod() {
    override fun initialize(widget: TextView, text: Spannable) {
        // The text starts with no selection, so no link shows as highlighted until it is pressed.
        Selection.removeSelection(text)
    }

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        val action = event.actionMasked
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP) {

            var x = event.x.toInt()
            var y = event.y.toInt()

            // Removing padding puts the point inside the text area, and adding scroll moves it
            // into layout coordinates; x=50, totalPaddingLeft=16 and scrollX=0 give 34.
            x -= widget.totalPaddingLeft
            y -= widget.totalPaddingTop

            x += widget.scrollX
            y += widget.scrollY

            val layout: Layout = widget.layout
            val idx: Int = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x.toFloat())
            // A zero-length range returns the spans covering that offset; when spans overlap, only
            // the first is used.
            val link: Array<ClickableSpan> = buffer.getSpans(idx, idx, ClickableSpan::class.java)
            if (link.isNotEmpty()) {
                if (action == MotionEvent.ACTION_UP) {
                    link[0].onClick(widget)
                } else {
                    Selection.setSelection(
                        buffer,
                        buffer.getSpanStart(link[0]),
                        buffer.getSpanEnd(link[0])
                    )
                }
                return true
            }
            // Clears a highlight left by an earlier ACTION_DOWN, so lifting the finger away from a
            // link fires nothing.
            Selection.removeSelection(buffer)
        }

        return false
    }

    override fun canSelectArbitrarily() = false

    companion object {

        /**
         * One lazily created instance shared by every caller.
         */
        val instance: ClickableMovementMethod? by lazy {
            ClickableMovementMethod()
        }

    }
}
