/*
 * Hosts the account info navigation fragment under a toolbar titled with the account info string,
 * with no search bar header. onCreate runs the base setup first, then sets the title and opens a
 * new MyInfoNavigationFragment, and any exception there goes to HandleExceptionUtils.
 */
package com.melvovan.mobile.myaccount.myinfo.view

import android.os.Bundle

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity
import com.melvovan.mobile.myaccount.R

class MyInfoNavigationActivity : BaseToolBarActivity() {

    @Suppress("TooGenericExceptionCaught")
    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)

            val fragment = MyInfoNavigationFragment.newInstance()
            setToolBarTitle(getString(R.string.ids_txt_account_info))
            openFragment(fragment)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreate", e, "MyAccount")
        }
    }

    override fun enableNoSearchBarHeader(): Boolean {
        return true
    }
}
