/*
 * Copies each observed code into the code input field, then refreshes the submit button.
 */
package com.melvovan.mobile.postpay.myaccount.mfa.view

import androidx.lifecycle.Observer
import com.melvovan.mobile.myaccount.mfa.view.VerificationCodeBottomSheet

internal class VerificationCodeObserver(
    private val sheet: VerificationCodeBottomSheet
) : Observer<String?> {
    override fun onChanged(s: String?) {
        sheet.binding?.let {
            val sheetCode = it.etVerificationCode.text?.toString()
            // Writing only on a difference keeps setText from resetting a field that already shows
            // this value and from firing its text watchers again.
            if (s != sheetCode) it.etVerificationCode.setText(s)
        }
        sheet.updateSubmitButton()
    }
}
