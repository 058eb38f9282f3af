/*
 * Shows a live character count against a fixed limit, such as "12 / 50", in a separate TextView
 * after each edit of the watched field.
 */
package com.melvovan.mobile.prepay.shipping.viewmodel

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import com.melvovan.aop.plugin.HandleExceptionUtils

class TextLengthCounterWatcher(private val view: TextView, private val len: Int): TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        try {
            // A null Editable prints "null" as the count, because the template has no default for
            // it.
            view.text = "${s?.length} / $len"
        }catch (e: Exception){
            HandleExceptionUtils.handleException("afterTextChanged", e, "Checkout")
        }
    }
}
