/*
 * Shows the my-page screen under a back-arrow toolbar: after base setup, it shows the bottom bar
 * and opens the fragment returned by MyPageFragment.newInstance().
 */
package com.melvovan.mobile.postpay.legacy.myaccount.mypage.view.landing

import android.os.Bundle
import com.melvovan.mobile.base.legacy.base.BaseBackArrowToolBarActivity

class MyPageActivity : BaseBackArrowToolBarActivity() {

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showBottomBar()
        openFragment(MyPageFragment.newInstance())
    }

    companion object {
        const val PREF_MYPAGE_URL = "pref key mypage url"
    }
}
