/*
 * Wraps the Adyen text input so that an exception thrown while the parent reads its hint is passed
 * to the shared exception handler. Callers then get null instead of the exception. The three
 * constructors pass every inflation path straight to the parent.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.view.fixed

import android.content.Context
import android.util.AttributeSet

import com.adyen.checkout.components.ui.view.AdyenTextInputEditText
import com.melvovan.aop.plugin.HandleExceptionUtils

internal class FixedAdyenTextInputEditText : AdyenTextInputEditText {

    constructor(mContext: Context) : super(mContext)

    constructor(mContext: Context, attributeSet: AttributeSet?) : super(mContext, attributeSet)

    constructor(mContext: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(mContext, attributeSet, defStyleAttr)

    /**
     * getHint 發生例外時回傳 null。
     * */
    override fun getHint(): CharSequence? = try {
        super.getHint()
    } catch (e: Exception) {
        // The tag is the overridden method's name, so reports show which lookup failed.
        HandleExceptionUtils.handleException("getHint", e)
        null
    }
}
