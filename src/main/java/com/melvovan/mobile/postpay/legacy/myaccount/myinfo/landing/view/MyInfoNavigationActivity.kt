/*
 * Shows the my-account info navigation screen: after base setup, it sets the toolbar title to the
 * myaccount string and opens the fragment returned by MyInfoNavigationFragment.newInstance().
 */
package com.melvovan.mobile.postpay.legacy.myaccount.myinfo.landing.view

import android.os.Bundle
import com.melvovan.R
import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity
import com.melvovan.mobile.myaccount.myinfo.view.MyInfoNavigationFragment

class MyInfoNavigationActivity : BaseToolBarActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val fragment = MyInfoNavigationFragment.newInstance()
        setToolBarTitle(getString(R.string.myaccount))
        openFragment(fragment)
    }
}
