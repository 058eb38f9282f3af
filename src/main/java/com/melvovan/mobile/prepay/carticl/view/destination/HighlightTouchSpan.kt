/*
 * A link span that applies the standard URLSpan styling to the paint and then invalidates its
 * TextView so the view is drawn again. Errors are reported and swallowed.
 */
package com.melvovan.mobile.prepay.carticl.view.destination

import android.text.TextPaint
import android.text.style.URLSpan
import android.widget.TextView

import com.melvovan.aop.plugin.HandleExceptionUtils

class HighlightTouchSpan(private val textView: TextView, url: String) : URLSpan(url) {
    override fun updateDrawState(ds: TextPaint) {
        try {
            super.updateDrawState(ds)
            textView.invalidate()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("updateDrawState", e);
        }
    }
}
