/*
 * Sends debounced clicks to the fragment's signIn; DebouncedOnClickListener decides which clicks
 * get through.
 */
package com.melvovan.mobile.postpay.myaccount

import android.view.View
import com.melvovan.mobile.commons.utils.DebouncedOnClickListener

/**
 * Sign in event handler.
 */
class LoginClickListener(private val fragment: MyAccountFragment) : DebouncedOnClickListener() {

    override fun onDebouncedClick(v: View) {
        fragment.signIn()
    }
}
