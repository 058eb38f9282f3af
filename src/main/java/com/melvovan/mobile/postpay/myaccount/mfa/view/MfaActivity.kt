/*
 * Hosts MfaFragment, opened under its simple class name after the base toolbar activity finishes
 * its own creation.
 */
package com.melvovan.mobile.postpay.myaccount.mfa.view

import android.os.Bundle
import android.view.WindowManager
import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity

class MfaActivity : BaseToolBarActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Pan mode shifts the window over the keyboard rather than resizing the layout.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        openFragment(MfaFragment(), MfaFragment::class.java.simpleName)
    }
}
