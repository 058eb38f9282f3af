/*
 * Security-code field with the same guarded hint lookup. An exception from the parent is reported
 * to the shared handler and turned into a null hint. The class is open for subclasses, which keep
 * this behaviour unless they override getHint again.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.view.fixed

import android.content.Context
import android.util.AttributeSet

import com.adyen.checkout.card.ui.SecurityCodeInput
import com.melvovan.aop.plugin.HandleExceptionUtils

internal open class FixedSecurityCodeInput : SecurityCodeInput {

    constructor(mContext: Context) : super(mContext)

    constructor(mContext: Context, attributeSet: AttributeSet?) : super(mContext, attributeSet)

    constructor(mContext: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(mContext, attributeSet, defStyleAttr)

    override fun getHint(): CharSequence? = try {
        super.getHint()
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getHint", e)
        null
    }
}
