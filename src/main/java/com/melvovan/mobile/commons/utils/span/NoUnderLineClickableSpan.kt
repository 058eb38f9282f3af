/*
 * Clickable span drawn in the paint's link colour with no underline; subclasses still supply
 * onClick.
 */
package com.melvovan.mobile.commons.utils.span

import android.text.TextPaint
import android.text.style.ClickableSpan

abstract class NoUnderLineClickableSpan : ClickableSpan() {
    override fun updateDrawState(ds: TextPaint) {
        ds.color = ds.linkColor
        ds.isUnderlineText = false
    }
}
