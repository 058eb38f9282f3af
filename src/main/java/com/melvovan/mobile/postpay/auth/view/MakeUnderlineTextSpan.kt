/*
 * A clickable text span that reports its fixed terms type to an optional callback when tapped;
 * with no callback, taps do nothing.
 */
package com.melvovan.mobile.postpay.auth.view

import android.text.style.ClickableSpan
import android.view.View
import com.melvovan.mobile.postpay.auth.TermsClickableType

class MakeUnderlineTextSpan(
    private val callback: ((TermsClickableType) -> Unit)?,
    private val type: TermsClickableType
) : ClickableSpan() {

    override fun onClick(widget: View) {
        callback?.invoke(type)
    }
}
