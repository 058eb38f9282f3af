/*
 * Expiry-date field whose hint lookup catches any exception from the parent, reports it under the
 * method name, and hands callers null. Constructors only delegate.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.view.fixed

import android.content.Context
import android.util.AttributeSet

import com.adyen.checkout.card.ui.ExpiryDateInput
import com.melvovan.aop.plugin.HandleExceptionUtils

internal class FixedExpiryDateInput : ExpiryDateInput {

    constructor(mContext: Context) : super(mContext)

    constructor(mContext: Context, attributeSet: AttributeSet?) : super(mContext, attributeSet)

    constructor(mContext: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(mContext, attributeSet, defStyleAttr)

    override fun getHint(): CharSequence? = try {
        super.getHint()
    } catch (e: Exception) {
        // Reports do not name this class, only the tag.
        HandleExceptionUtils.handleException("getHint", e)
        null
    }
}
