/*
 * On click, opens the my-page screen through the login utility and then applies a slide-in
 * transition.
 */
package com.melvovan.mobile.content.reviewkt

import com.melvovan.mobile.product.reviewkt.MyReviewsFragment
import android.content.Intent
import android.view.View
import com.melvovan.R
import com.melvovan.mobile.commons.utils.legacy.LoginUtil
import com.melvovan.mobile.postpay.legacy.myaccount.mypage.view.landing.MyPageActivity

internal class MyReviewsMyPageClickListener(private val fragment: MyReviewsFragment) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        // Does nothing when the fragment has no host activity, such as after detachment.
        fragment.activity?.let {
            val intent = Intent(it, MyPageActivity::class.java)
            LoginUtil.launchSecureActivity(it, intent)
            // Must follow the launch, since overridePendingTransition applies to the activity
            // start just requested.
            it.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        }
    }
}
