/*
 * Reformats an EditText's content to a pattern after every change, writes the formatted text back
 * and moves the cursor to its end. Any exception during formatting goes to HandleExceptionUtils
 * instead of propagating out of the input callback.
 */
package com.melvovan.mobile.prepay.shipping.viewmodel

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.formatByPattern

class FormatTextWatcher(private val formatPattern: String?, private val editText: EditText) :
    TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        try {
            val originalStr: String = s.toString()
            val formatStr: String? = formatByPattern(originalStr, formatPattern)
            // Writing back only when the text differs stops the loop, because setText calls
            // afterTextChanged again and that pass finds the text already formatted.
            if (originalStr != formatStr) {
                editText.setText(formatStr)
                formatStr?.let { editText.setSelection(it.length) }
            }
        }catch (e: Exception){
            HandleExceptionUtils.handleException("afterTextChanged", e, "Checkout")
        }
    }
}
