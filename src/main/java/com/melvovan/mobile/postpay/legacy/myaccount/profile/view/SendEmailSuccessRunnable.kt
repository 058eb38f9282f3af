/*
 * When run, shows a toast with the email-sent string, using the given fragment's context and
 * resources.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.profile.view

import com.melvovan.R
import com.melvovan.mobile.commons.utils.legacy.Utils

class SendEmailSuccessRunnable(private val fragment: MyAccountSuspendedFragment) : Runnable {
    override fun run() {
        Utils.showToastMessage(fragment.context, fragment.getString(R.string.email_sent))
    }
}
