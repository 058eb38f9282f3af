/*
 * Click handler that closes the password screen by calling the fragment's finishActivity().
 */
package com.melvovan.mobile.postpay.legacy.account

import android.view.View

class BackClickListener(private val fragment: ChangePwdFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.finishActivity()
    }
}
