/*
 * Catches finger-up taps on link text and passes the URL of the tapped span to a subclass through
 * onLinkClick. The standard link movement behaviour runs whenever the subclass declines, no URL
 * span is hit, or locating the span throws.
 */
package com.melvovan.mobile.prepay.carticl.ui.views

import android.text.Layout
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.MotionEvent
import android.widget.TextView

abstract class LoginViewLinkHandler : LinkMovementMethod() {
    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        runCatching {
            // Only the finger-up event is examined. Presses, moves and cancels go straight to the
            // default handling.
            if (event.action != MotionEvent.ACTION_UP) {
                return super.onTouchEvent(widget, buffer, event)
            }
            // Translate the touch point into text-layout coordinates
            val x = event.x - widget.totalPaddingLeft + widget.scrollX
            val y = event.y.toInt() - widget.totalPaddingTop + widget.scrollY
            val layout: Layout = widget.layout
            // The vertical position picks the text line, and the horizontal position then picks
            // the character offset within that line.
            val offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x)
            val links = buffer.getSpans(offset, offset, URLSpan::class.java)
            // Only the first URL span at the offset is offered. If onLinkClick returns false, the
            // default handling below still acts on the tap.
            if (links.isNotEmpty() && onLinkClick(links[0].url)) {
                return true
            }
        }.exceptionOrNull()
        return super.onTouchEvent(widget, buffer, event)
    }

    abstract fun onLinkClick(url: String): Boolean
}
