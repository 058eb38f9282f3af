/*
 * Card-number field that reads its hint through the parent, reports any exception to the shared
 * handler, and then returns null. The class is open, so subclasses inherit this guarded hint
 * lookup.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.view.fixed

import android.content.Context
import android.util.AttributeSet

import com.adyen.checkout.card.ui.CardNumberInput
import com.melvovan.aop.plugin.HandleExceptionUtils

internal open class FixedCardNumberInput : CardNumberInput {

    constructor(mContext: Context) : super(mContext)

    constructor(mContext: Context, attributeSet: AttributeSet?) : super(mContext, attributeSet)

    constructor(mContext: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(mContext, attributeSet, defStyleAttr)

    override fun getHint(): CharSequence? = try {
        super.getHint()
    } catch (e: Exception) {
        // The same tag as the other guarded inputs, so reports are grouped by method name only.
        HandleExceptionUtils.handleException("getHint", e)
        null
    }
}
