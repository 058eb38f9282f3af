/*
 * A URL span that invalidates its text view on every draw state update, so the view redraws with
 * the span's current look.
 */
package com.melvovan.mobile.prepay.cart.view.sections.destination

import android.text.TextPaint
import android.text.style.URLSpan
import android.widget.TextView

class HighlightTouchSpan(private val textView: TextView, url: String) : URLSpan(url) {
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        textView.invalidate()
    }
}
