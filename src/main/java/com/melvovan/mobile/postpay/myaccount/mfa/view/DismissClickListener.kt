/*
 * Closes the held bottom sheet on click; the clicked view itself is ignored.
 */
package com.melvovan.mobile.postpay.myaccount.mfa.view

import android.view.View
import com.melvovan.mobile.myaccount.mfa.view.VerificationCodeBottomSheet

internal class DismissClickListener(private val sheet: VerificationCodeBottomSheet) : View.OnClickListener {
    override fun onClick(view: View) {
        sheet.dismiss()
    }
}
