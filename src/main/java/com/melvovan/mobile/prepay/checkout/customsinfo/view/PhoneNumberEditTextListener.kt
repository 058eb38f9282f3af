/*
 * Reformats a phone-number field as the user types. After each edit, the text and pattern go
 * through formatTelNumber. If the result differs, it replaces the wrapped EditText's content and
 * the cursor moves to the end.
 */
package com.melvovan.mobile.prepay.checkout.customsinfo.view

import android.text.Editable
import android.text.TextWatcher

import com.melvovan.mobile.commons.utils.formatTelNumber
import com.melvovan.mobile.commons.views.customview.legacy.CustomFloatingEditTextWithError

class PhoneNumberEditTextListener(
    val view: CustomFloatingEditTextWithError,
    val formatPattern: String
) {

    val textWatcher:TextWatcher = object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    val cureentText = s.toString()
                    val newFormatTelNumber = formatTelNumber(cureentText,formatPattern)
                    // Rewrite the field only when formatting actually changed the text
                    if (cureentText != newFormatTelNumber) {
                        // setText runs this watcher again, and the inequality check ends that
                        // second pass. This only works if formatTelNumber leaves already formatted
                        // text unchanged; otherwise the rewrites never stop.
                        view.editText.setText(newFormatTelNumber)
                        view.editText.setSelection(newFormatTelNumber?.length ?: 0)
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            }
}
