package com.melvovan.mobile.prepay.checkout.giftcard

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.util.AttributeSet

import com.adyen.checkout.components.ui.view.AdyenTextInputEditText
import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * Gift card number field: the 16 digits are shown in groups of four separated by spaces
 * ("1234 5678 9012 3456"); readers strip the spaces before checking the number.
 */
class GiftCardNumberInput : AdyenTextInputEditText {

    // 16 digits plus the 3 separating spaces.
    private val maxLength = 19

    // Text as last seen by afterTextChanged, used to spot a deleted group separator.
    private var lastText: String? = null

    constructor(mContext: Context) : super(mContext)
    constructor(mContext: Context, attributeSet: AttributeSet?) : super(mContext, attributeSet) {
        // As in GiftCardSecurityCodeInput, only the XML constructor sets the limit and input type.
        enforceMaxInputLength(maxLength)
        inputType = InputType.TYPE_CLASS_NUMBER
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )

    override fun afterTextChanged(editable: Editable) {
        try {
            val previous = lastText
            if (previous != null && editable.length == previous.length - 1 &&
                editable.toString().replace(" ", "") == previous.replace(" ", "")
            ) {
                // Only a separator was removed: remove the digit before it as well.
                val cursor = selectionStart
                if (cursor > 0) {
                    editable.delete(cursor - 1, cursor)
                }
            }
            val digits = editable.toString().replace(" ", "")
            val formatted = digits.chunked(GROUP_SIZE).joinToString(" ")
            // Rewrites the text only when the grouping changed, so the listener does not loop.
            if (formatted != editable.toString()) {
                editable.replace(0, editable.length, formatted)
            }
            lastText = editable.toString()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("afterTextChanged", e, "Checkout")
        }
        super.afterTextChanged(editable)
    }

    private companion object {
        const val GROUP_SIZE = 4
    }
}
