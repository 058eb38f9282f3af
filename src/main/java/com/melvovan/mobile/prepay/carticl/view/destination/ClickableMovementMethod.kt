/*
 * Makes ClickableSpan ranges inside a TextView respond to taps while the rest of the text does not
 * react. The adapter sets this method on each rule TextView. Touching down on a link selects its
 * span, lifting up runs its onClick, and touching elsewhere clears the selection. One lazily built
 * instance is shared through getInstance.
 */
package com.melvovan.mobile.prepay.carticl.view.destination

import android.text.Layout
import android.text.Selection
import android.text.Spannable
import android.text.method.BaseMovementMethod
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.widget.TextView

import com.melvovan.aop.plugin.HandleExceptionUtils

class ClickableMovementMethod : BaseMovementMethod() {

    companion object {
        /**
         * Built once on first use; Kotlin's lazy is synchronized by default, so concurrent first
         * calls get the same instance.
         */
        private val lazyInstance: ClickableMovementMethod? by lazy {
            try {
                ClickableMovementMethod()
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("instance_delegate\$lambda\$0", e, "Checkout")
                null
            }
        }

        fun getInstance(): ClickableMovementMethod? {
            return try {
                lazyInstance
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getInstance", e, "Checkout")
                null
            }
        }
    }

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        return try {
            val action: Int = event.actionMasked

            // Only down and up are handled; move and cancel fall through and return false.
            if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP) {
                var x = event.x.toInt()
                var y = event.y.toInt()

                // Converts the touch point from view coordinates to layout coordinates by removing
                // padding and adding scroll. For example, a touch at x 50 with 10 px left padding
                // and scrollX 0 maps to x 40.
                x -= widget.totalPaddingLeft
                y -= widget.totalPaddingTop

                x += widget.scrollX
                y += widget.scrollY

                val layout: Layout = widget.layout
                val line: Int = layout.getLineForVertical(y)
                // Character offset under the touch. Calling getSpans with a zero-length range at
                // that offset finds the spans that cover it.
                val off: Int = layout.getOffsetForHorizontal(line, x.toFloat())

                val spansType: Class<ClickableSpan> = ClickableSpan::class.java
                val links: Array<ClickableSpan> = buffer.getSpans(off, off, spansType)

                // When spans overlap only the first match is used, and returning true consumes the
                // event.
                if (links.isNotEmpty()) {
                    if (action == MotionEvent.ACTION_UP)
                        links[0].onClick(widget)
                    else if (action == MotionEvent.ACTION_DOWN)
                        Selection.setSelection(
                            buffer,
                            buffer.getSpanStart(links[0]),
                            buffer.getSpanEnd(links[0])
                        )
                    return true
                } else {
                    // A touch outside any link clears the highlight and returns false, so the view
                    // handles the touch normally.
                    Selection.removeSelection(buffer)
                }
            }

            false
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onTouchEvent", e, "Checkout")
            false
        }
    }

    /**
     * Clears any selection left in the text when this method is attached to the view.
     */
    override fun initialize(widget: TextView, text: Spannable) {
        try {
            Selection.removeSelection(text)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initialize", e, "Checkout")
        }
    }

    /**
     * Reports that this method does not support free text selection.
     */
    override fun canSelectArbitrarily(): Boolean = false
}
