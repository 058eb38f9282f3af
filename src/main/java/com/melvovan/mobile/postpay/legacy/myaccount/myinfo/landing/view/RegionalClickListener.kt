/*
 * Opens RegionalActivity when the regional row is clicked, passing it the locale model that
 * CustomerLocalesObserver last stored on the fragment, with a slide-in-from-right transition.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.myinfo.landing.view

import com.melvovan.mobile.myaccount.myinfo.view.MyInfoNavigationFragment

import android.content.Intent
import android.view.View

import com.melvovan.R
import com.melvovan.mobile.myaccount.regional.RegionalActivity

internal class RegionalClickListener(
    private val fragment: MyInfoNavigationFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // When the fragment is detached, activity is null and the click is ignored.
        fragment.activity?.let {
            val intent: Intent =
                RegionalActivity.newIntent(
                    it,
                    2,
                    fragment.customerLocalesModel
                )
            fragment.startActivity(intent)
            // This runs after startActivity so the slide animation applies to that launch.
            it.overridePendingTransition(
                R.anim.slide_in_right,
                R.anim.slide_out_left
            )
        }
    }
}
