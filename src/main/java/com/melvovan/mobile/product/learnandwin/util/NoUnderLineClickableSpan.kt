/*
 * Styles clickable text in the paint's link color with no underline, leaving onClick for
 * subclasses to supply.
 */
package com.melvovan.mobile.product.learnandwin.util

import android.text.TextPaint
import android.text.style.ClickableSpan

/**
 *  @description 无下划线的 ClickableSpan
 */
abstract class NoUnderLineClickableSpan : ClickableSpan() {
    /**
     * Overrides without calling super, so the default underlining never applies.
     */
    override fun updateDrawState(ds: TextPaint) {
        ds.color = ds.linkColor
        ds.isUnderlineText = false
    }
}
