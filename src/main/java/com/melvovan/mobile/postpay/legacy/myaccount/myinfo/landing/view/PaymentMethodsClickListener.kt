/*
 * Handles a payment-methods tap on the My Info navigation fragment. It starts
 * PaymentMethodsActivity with an explicit Intent and then applies slide-in and slide-out
 * transitions.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.myinfo.landing.view

import android.content.Intent
import android.view.View

import com.melvovan.R
import com.melvovan.mobile.myaccount.myinfo.view.MyInfoNavigationFragment
import com.melvovan.mobile.myaccount.paymentmethods.PaymentMethodsActivity

/**
 * Opens [PaymentMethodsActivity] from [MyInfoNavigationFragment] with a slide-in transition.
 */
internal class PaymentMethodsClickListener(private val fragment: MyInfoNavigationFragment): View.OnClickListener {
    override fun onClick(view: View?) {
        val intent = Intent(fragment.context, PaymentMethodsActivity::class.java)
        fragment.startActivity(intent)
        // This runs after startActivity so that it affects that launch, and it is skipped when the
        // fragment has no activity.
        fragment.activity?.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }
}
