/*
 * Turns a finger-up touch on a TextView into an onLinkClick call with the URL under that point and
 * leaves other touch actions to LinkMovementMethod. Subclasses supply onLinkClick, as
 * TermsAndPrivacySection does to report terms and privacy taps.
 */
package com.melvovan.mobile.login.view.v2.view.nativelogin

import android.text.Layout
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.MotionEvent
import android.widget.TextView

abstract class TextViewLinkHandler : LinkMovementMethod() {
    override fun onTouchEvent(
        widget: TextView,
        buffer: Spannable,
        event: MotionEvent,
    ): Boolean {
        val action = event.action
        if (action == MotionEvent.ACTION_UP) {
            val x = event.x
            val y = event.y.toInt()

            // Moves the touch point into layout coordinates by removing padding and adding scroll,
            // e.g. x 120 with left padding 20 and scrollX 0 gives 100.
            val offsetX = x - widget.totalPaddingLeft + widget.scrollX
            val offsetY = y - widget.totalPaddingTop + widget.scrollY

            val layout: Layout = widget.layout
            val line = layout.getLineForVertical(offsetY)
            val offset = layout.getOffsetForHorizontal(line, offsetX)

            val link = buffer.getSpans(offset, offset, URLSpan::class.java)
            if (link.isNotEmpty()) {
                onLinkClick(link[0].url)
            }
            // Up events are consumed even when they miss every link, so LinkMovementMethod never
            // performs its own click for them.
            return true
        }
        return super.onTouchEvent(widget, buffer, event)
    }

    abstract fun onLinkClick(url: String?)
}
