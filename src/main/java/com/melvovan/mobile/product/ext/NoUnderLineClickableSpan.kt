/*
 * Subclasses draw clickable text in the paint's link color with no underline, and any styling
 * exception is reported instead of thrown.
 */
package com.melvovan.mobile.product.ext

import android.text.TextPaint
import android.text.style.ClickableSpan
import com.melvovan.aop.plugin.HandleExceptionUtils

abstract class NoUnderLineClickableSpan : ClickableSpan() {
    override fun updateDrawState(ds: TextPaint) {
        try {
            ds.color = ds.linkColor
            ds.isUnderlineText = false // 去掉下划线
        }catch (e: Exception){
            HandleExceptionUtils.handleException("updateDrawState", e, "Product")
        }
    }
}
