/*
 * Extends OAuthWebViewClient so that, after the parent's page-finished handling, the fragment's
 * flow type picks a timing action. For "signin_with_password" it records the finish time and asks
 * the landing activity to log click-to-present time. Otherwise it asks that activity to reset its
 * timing.
 */
package com.melvovan.mobile.postpay.legacy.auth

import android.view.View
import android.webkit.WebView

import com.melvovan.mobile.postpay.auth.PreloadNativeLoginLandingActivity

class PreloadLoginWebViewFragmentOnViewCreatedInlinedApplyLambda2(contractView: LoginContract.View,
        private val fragment: PreloadLoginWebViewFragment,
        private val inlinedView: View) : OAuthWebViewClient(contractView) {
    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        if (this@PreloadLoginWebViewFragmentOnViewCreatedInlinedApplyLambda2.fragment.flowType == "signin_with_password") {
            // The safe cast skips the activity call when the fragment has no activity or a
            // different one.
            this@PreloadLoginWebViewFragmentOnViewCreatedInlinedApplyLambda2.fragment.loginPageFinishLoadingTime = System.currentTimeMillis()
            (this@PreloadLoginWebViewFragmentOnViewCreatedInlinedApplyLambda2.fragment.activity as? PreloadNativeLoginLandingActivity)?.logLoginWebClickToPresentTime()
        } else {
            (this@PreloadLoginWebViewFragmentOnViewCreatedInlinedApplyLambda2.fragment.activity as? PreloadNativeLoginLandingActivity)?.timeReset()
        }
    }
}
