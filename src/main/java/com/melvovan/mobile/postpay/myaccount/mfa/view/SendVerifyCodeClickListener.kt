/*
 * Routes a click on its view to the sheet's view model, asking it to send a verify code.
 */
package com.melvovan.mobile.postpay.myaccount.mfa.view

import android.view.View
import com.melvovan.mobile.myaccount.mfa.view.VerificationCodeBottomSheet

internal class SendVerifyCodeClickListener(private val sheet: VerificationCodeBottomSheet) :
    View.OnClickListener {
    override fun onClick(view: View) {
        sheet.viewModel.sendVerifyCode()
    }
}
