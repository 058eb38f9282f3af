package com.melvovan.mobile.prepay.payment.adyen.ui.customs

import android.content.Context
import android.util.AttributeSet

/**
 * The text field of the payment forms (Tamara, gift card, card verification). It is the Adyen
 * checkout text field: setOnChangeListener, rawValue and enforceMaxInputLength come from it.
 */
open class AdyenTextInputEditText : com.adyen.checkout.components.ui.view.AdyenTextInputEditText {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
