/*
 * Handles a change-password tap on the My Info navigation fragment. It starts ChangePwdActivity
 * with an explicit Intent and then applies slide-in and slide-out transitions.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.myinfo.landing.view

import com.melvovan.mobile.myaccount.myinfo.view.MyInfoNavigationFragment
import android.content.Intent
import android.view.View

import com.melvovan.R
import com.melvovan.mobile.postpay.legacy.account.ChangePwdActivity

/**
 * Opens [ChangePwdActivity] from [MyInfoNavigationFragment] with a slide-in transition.
 */
internal class ChangePwdClickListener(private val fragment: MyInfoNavigationFragment): View.OnClickListener {
    override fun onClick(view: View?) {
        val intent = Intent(fragment.context, ChangePwdActivity::class.java)
        fragment.startActivity(intent)
        // This runs after startActivity so that it affects that launch, and it is skipped when the
        // fragment has no activity.
        fragment.activity?.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }
}
