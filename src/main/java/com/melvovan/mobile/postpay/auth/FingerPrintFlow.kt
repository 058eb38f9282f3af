/*
 * Extends LoginFlow with empty bodies for the result handler and both click overloads, so calling
 * them, even with null arguments, has no effect.
 */
package com.melvovan.mobile.postpay.auth

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment

class FingerPrintFlow : LoginFlow() {
    companion object {
        const val FINGERPRINT = "FingerPrint"
    }

    override fun handleLoginResponse(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    override fun executeOnClick(activity: FragmentActivity?) {
    }

    override fun executeOnClick(fragment: BaseFragment?) {
    }
}
