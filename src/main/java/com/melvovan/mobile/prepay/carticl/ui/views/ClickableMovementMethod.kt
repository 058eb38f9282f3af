/*
 * Makes ClickableSpans inside a TextView react to touch. On finger down, the touched span is
 * highlighted as a selection. On finger up, the span's onClick runs. A touch that lands on no span
 * clears the selection. A single lazily created instance is shared through the companion.
 */
package com.melvovan.mobile.prepay.carticl.ui.views

import android.text.Selection
import android.text.Spannable
import android.text.method.BaseMovementMethod
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.widget.TextView
import com.melvovan.aop.plugin.HandleExceptionUtils

class ClickableMovementMethod: BaseMovementMethod() {

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        runCatching {
            val action = event.actionMasked
            // Only down and up events are handled, so moves and cancels fall through to return
            // false.
            if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP) {
                var x = event.x.toInt()
                var y = event.y.toInt()
                // Converts the touch point to layout coordinates by removing padding and adding
                // scroll. For example, x = 50 with a left padding of 10 and scrollX 0 gives 40.
                x -= widget.totalPaddingLeft
                y -= widget.totalPaddingTop
                x += widget.scrollX
                y += widget.scrollY
                val layout = widget.layout
                val lineNumber = layout.getLineForVertical(y)
                val offset = layout.getOffsetForHorizontal(lineNumber, x.toFloat())
                // A zero-length range returns the spans covering that character offset, and only
                // the first one is used.
                val spans = buffer.getSpans(offset, offset, ClickableSpan::class.java)
                if (spans.isNotEmpty()) {
                    if (action == MotionEvent.ACTION_UP) {
                        spans[0].onClick(widget)
                    } else {
                        Selection.setSelection(buffer, buffer.getSpanStart(spans[0]), buffer.getSpanEnd(spans[0]))
                    }
                    // Consumes the event only when it landed on a span.
                    return true
                } else {
                    Selection.removeSelection(buffer)
                }
            }
        }.getOrElse {
            HandleExceptionUtils.handleException("onTouchEvent", it, "Checkout")
        }
        // Reached on no span, on other actions and after a caught error.
        return false
    }

    override fun initialize(widget: TextView, text: Spannable) = runCatching {
        Selection.removeSelection(text)
    }.getOrElse {
        HandleExceptionUtils.handleException("initialize", it, "Checkout")
    }

    /**
     * Stops the text from being selected freely, so only the span highlight is used as a
     * selection.
     */
    override fun canSelectArbitrarily(): Boolean = false

    companion object {
        /**
         * Builds the instance on first access. Kotlin's default lazy mode is synchronized, so
         * concurrent callers get the same instance.
         */
        private val instanceDelegate = lazy {
            runCatching {
                ClickableMovementMethod()
            }.getOrElse {
                HandleExceptionUtils.handleException("instance_delegate\$lambda\$0", it, "Checkout")
                null
            }
        }

        /**
         * Null if construction failed, so callers must handle a missing movement method.
         */
        val instance: ClickableMovementMethod?
            get() = runCatching {
                instanceDelegate.value
            }.getOrElse {
                HandleExceptionUtils.handleException("getInstance", it, "Checkout")
                null
            }
    }
}
