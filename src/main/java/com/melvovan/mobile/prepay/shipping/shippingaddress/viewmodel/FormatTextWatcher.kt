/*
 * Reformats an EditText's content against a pattern through formatByPattern every time the text
 * changes. Only afterTextChanged does any work, and the other two callbacks are empty. Any
 * exception is reported rather than rethrown.
 */
package com.melvovan.mobile.prepay.shipping.shippingaddress.viewmodel

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.formatByPattern

class FormatTextWatcher(
    private val formatPattern: String,
    private val editText: EditText
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        try {
            // On a null Editable, Kotlin's toString yields the string "null" rather than throwing.
            s.toString().let { text ->
                val formattedText = formatByPattern(text, formatPattern)
                // Only rewrite the field when formatting changed it, to avoid re-triggering this watcher endlessly
                if (text != formattedText) {
                    // setText runs this watcher again, and that second pass stops only once
                    // formatting leaves the text unchanged.
                    editText.setText(formattedText)
                    // A null formatted result still differs from text, so setText(null) clears the
                    // field and only the cursor step is skipped.
                    formattedText?.let {
                        // Moves the cursor to the end of the rewritten text.
                        editText.setSelection(it.length)
                    }
                }
            }
        }catch (e: Exception){ HandleExceptionUtils.handleException("afterTextChanged", e, "Checkout") }

    }

}
