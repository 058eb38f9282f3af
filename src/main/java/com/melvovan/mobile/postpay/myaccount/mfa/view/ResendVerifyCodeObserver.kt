/*
 * Receives the result of a request to resend the verification code, as a retrofit Response without
 * a body, with errors typed as Throwable.
 */
package com.melvovan.mobile.postpay.myaccount.mfa.view

import com.melvovan.mobile.base.legacy.BaseAndroidLifecycleObserver
import com.melvovan.mobile.base.legacy.base.BaseActivity

import retrofit2.Response

/**
 * The activity goes to the base lifecycle observer and is also kept as a property.
 */
class ResendVerifyCodeObserver(
    private val baseActivity: BaseActivity
) : BaseAndroidLifecycleObserver<Response<Void>, Throwable>(baseActivity) {

    override fun onComplete(body: Response<Void>) {

    }
}
