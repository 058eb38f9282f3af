/*
 * Clickable span for checkout terms text: a click goes to the given listener and the link is drawn
 * without an underline; exceptions from either step go to HandleExceptionUtils instead of
 * escaping.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.viewmodel

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import com.melvovan.aop.plugin.HandleExceptionUtils

public class TermsClickableSpan(private val listener: View.OnClickListener, private val isSS: Boolean, private val viewModel: OrderReviewViewModelR) : ClickableSpan()
{
    override fun onClick(widget: View) {
        try{
            listener.onClick(widget)
            // The terms event is reported only when isSS is true and the listener returned without
            // throwing.
            if (isSS)
                viewModel.reportTermsOfUserEvent()
        }
        catch (e: Exception)
        {
            HandleExceptionUtils.handleException("onClick",e,"Checkout")
        }
    }
    override fun updateDrawState(ds: TextPaint) {
        try{
            ds.isUnderlineText = false
        }
        catch (e: Exception)
        {
            HandleExceptionUtils.handleException("updateDrawState",e,"Checkout")
        }
    }
}
