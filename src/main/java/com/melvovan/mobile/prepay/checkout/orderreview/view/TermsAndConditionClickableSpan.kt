/*
 * Makes linked text that opens either the Dap content page or the terms page. It sets only the
 * underline when drawn, so the default link colour is not applied.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class TermsAndConditionClickableSpan(
    private val fragment: OrderReviewFragment,
    private val isDap: Boolean?,
    private val isSS: Boolean
) :
    ClickableSpan() {

    override fun onClick(textView: View) {
        // A null isDap matches neither branch, so the tap does nothing; isSS only adds an event
        // report before the terms page opens.
        when (isDap) {
            true -> fragment.gotoDapContentPage()
            false -> {
                if (isSS) {
                    fragment.reportTermsOfUserEvent()
                }
                fragment.goToTermsAndCondition()
            }
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = true
    }
}
