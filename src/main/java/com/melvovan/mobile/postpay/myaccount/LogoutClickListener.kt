/*
 * Forwards every click to the fragment's onLogout, with no debouncing.
 */
package com.melvovan.mobile.postpay.myaccount

import android.view.View

/**
 * Logout event handler!
 */
class LogoutClickListener(private val fragment: MyAccountFragment) : View.OnClickListener {

    override fun onClick(view: View?) {
        fragment.onLogout()
    }
}
