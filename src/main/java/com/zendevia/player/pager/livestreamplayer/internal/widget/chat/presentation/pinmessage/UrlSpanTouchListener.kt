/*
 * Makes URLSpan links in a TextView respond to touch: ACTION_DOWN selects the touched link and
 * ACTION_UP clicks it. The touch point is turned into a character offset, which is looked up in
 * the spannable passed in, not in the view's own text.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.chat.presentation.pinmessage

import android.text.Selection
import android.text.Spannable
import android.text.style.URLSpan
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

internal class UrlSpanTouchListener(private val spannable: Spannable) : View.OnTouchListener {

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        val action = event.action
        if (view !is TextView) return false
        // Other actions, such as MOVE or CANCEL, are not consumed.
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_UP) return false

        val x = event.x.toInt()
        val y = event.y.toInt()

        val tv: TextView = view

        // Converts view coordinates to layout coordinates by removing padding and adding scroll;
        // for example, touch y=50 with top padding 10 and scrollY 30 gives y3=70.
        val x2 = x - tv.totalPaddingLeft
        val y2 = y - tv.totalPaddingTop
        val x3 = x2 + tv.scrollX
        val y3 = y2 + tv.scrollY
        val layout = tv.layout

        val line = layout.getLineForVertical(y3)
        val off = layout.getOffsetForHorizontal(line, x3.toFloat())
        // With equal start and end, this returns spans covering that offset, and only the first is
        // used.
        val link = spannable.getSpans(off, off, URLSpan::class.java)

        if (link.isNotEmpty()) {
            if (action == MotionEvent.ACTION_UP) {
                link[0].onClick(view)
            } else {
                Selection.setSelection(
                    spannable,
                    spannable.getSpanStart(link[0]),
                    spannable.getSpanEnd(link[0])
                )
            }
            // Returning true consumes the event, so the view's own handling does not also run.
            return true
        } else {
            // A touch outside any link clears an earlier selection and returns false.
            Selection.removeSelection(spannable)
        }
        return false
    }
}
