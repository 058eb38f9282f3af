package com.melvovan.mobile.prepay.payment.adyen.ui.customs

import android.content.Context
import android.util.AttributeSet
import com.adyen.checkout.card.ui.CardNumberInput
import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * Card number field of the card verification dialog: the Adyen card number input (digits grouped
 * as typed), whose getHint reports any superclass exception and returns null instead of throwing.
 */
open class FixedCardNumberInputR : CardNumberInput {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun getHint(): CharSequence? = try {
        super.getHint()
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getHint", e)
        null
    }
}
