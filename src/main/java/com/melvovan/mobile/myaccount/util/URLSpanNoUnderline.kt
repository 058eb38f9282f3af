/*
 * A URLSpan that keeps the superclass's link drawing but turns underlining off afterwards. Errors
 * raised while drawing are reported instead of thrown.
 */
package com.melvovan.mobile.myaccount.util

import android.text.TextPaint
import android.text.style.URLSpan
import com.melvovan.aop.plugin.HandleExceptionUtils

internal class URLSpanNoUnderline(url: String?) : URLSpan(url) {

    override fun updateDrawState(ds: TextPaint) {
        try {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("updateDrawState", e, "MyAccount")
        }

    }
}
