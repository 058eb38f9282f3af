/*
 * Opens MyPageInfoFragment in a back-arrow toolbar screen, calls showSaveButton after the options
 * menu is built, and disables toolbar padding.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.mypage.view.pageinformation

import android.os.Bundle
import android.view.Menu
import com.melvovan.mobile.base.legacy.base.BaseBackArrowToolBarActivity

class MyPageInfoActivity : BaseBackArrowToolBarActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        openFragment(MyPageInfoFragment.newInstance())
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // The base menu is built before showSaveButton runs, and the base result is returned
        // unchanged.
        val result = super.onCreateOptionsMenu(menu)
        showSaveButton()
        return result
    }

    override fun enableToolbarPadding(): Boolean {
        return false
    }

}
