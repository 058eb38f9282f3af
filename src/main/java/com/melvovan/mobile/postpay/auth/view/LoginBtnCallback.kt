/*
 * Works as a function callback that forwards the picked login account type, together with the
 * fragment, to the fragment's view model.
 */
package com.melvovan.mobile.postpay.auth.view

import com.melvovan.mobile.login.auth.LoginAccountType
import timber.log.Timber

internal class LoginBtnCallback(
    private val fragment: PreloadNativeLoginLandingFragment
) : (LoginAccountType) -> Unit {
    override fun invoke(loginAccountType: LoginAccountType) {
        // Ignores calls that arrive after the fragment is detached.
        if (fragment.isAdded) {
            Timber.d("loginBtnCallback")
            fragment.viewModel.executeOnClick(fragment, loginAccountType)
        }
    }
}
