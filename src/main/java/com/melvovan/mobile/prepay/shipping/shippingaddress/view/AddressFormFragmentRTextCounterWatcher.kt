/*
 * Shows a character counter in a TextView, rewriting it after every edit as the current length
 * over the fixed len.
 */
package com.melvovan.mobile.prepay.shipping.shippingaddress.view

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import com.melvovan.aop.plugin.HandleExceptionUtils

class AddressFormFragmentRTextCounterWatcher(
    private val view: TextView,
    private val len: Int) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        try {
            // For 12 characters and len 50 the text reads "12 / 50"; len is only displayed, not
            // enforced.
            view.text = "${s?.length} / $len"
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("afterTextChanged", e, "Checkout")
        }

    }
}
