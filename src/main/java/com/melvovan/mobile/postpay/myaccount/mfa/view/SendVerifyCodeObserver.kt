/*
 * Receives the result of a request to send a verification code as a SendVerifyCodeResponse, with
 * errors typed as Throwable, tied to the given activity.
 */
package com.melvovan.mobile.postpay.myaccount.mfa.view

import com.melvovan.mobile.base.legacy.BaseAndroidLifecycleObserver
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.postpay.myaccount.mfa.model.SendVerifyCodeResponse

class SendVerifyCodeObserver(
    private val baseActivity: BaseActivity
) : BaseAndroidLifecycleObserver<SendVerifyCodeResponse, Throwable>(baseActivity) {

    override fun onComplete(body: SendVerifyCodeResponse) {

    }
}
