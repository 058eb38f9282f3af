/*
 * Numeric security code field for gift cards, capped at eight characters.
 */
package com.melvovan.mobile.prepay.checkout.giftcard

import android.content.Context
import android.text.InputType
import android.util.AttributeSet

import com.adyen.checkout.components.ui.view.AdyenTextInputEditText

class GiftCardSecurityCodeInput : AdyenTextInputEditText {

    private val maxLength = 8

    constructor(mContext: Context) : super(mContext)
    /**
     * Only this constructor, which layout inflation uses, applies the length limit and number
     * input type; the other two keep the base class defaults.
     */
    constructor(mContext: Context, attributeSet: AttributeSet?) : super(mContext, attributeSet) {
        enforceMaxInputLength(maxLength)
        inputType = InputType.TYPE_CLASS_NUMBER
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )
}
