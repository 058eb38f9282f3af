/*
 * Shows a "current / maximum" character counter in a TextView as the watched field is edited. Only
 * afterTextChanged does any work.
 */
package com.melvovan.mobile.prepay.shipping.shippingaddress.viewmodel

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView

import com.melvovan.aop.plugin.HandleExceptionUtils

class LengthCounterWatcher(private val view: TextView, private val len: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        try {
            // With 12 characters and len 50 the view reads "12 / 50", and a null Editable shows
            // "null / 50".
            view.text = "${s?.length} / $len"
        }catch (e: Exception){ HandleExceptionUtils.handleException("afterTextChanged", e, "Checkout") }
    }
}
