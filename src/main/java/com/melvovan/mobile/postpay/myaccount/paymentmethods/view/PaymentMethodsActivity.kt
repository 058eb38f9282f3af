/*
 * Screen that hosts a PaymentMethodsFragment, opened through the base toolbar activity and tagged
 * with the fragment's simple class name.
 */
package com.melvovan.mobile.postpay.myaccount.paymentmethods.view

import android.os.Bundle
import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity

class PaymentMethodsActivity : BaseToolBarActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called after super.onCreate, so a new fragment instance is built on every creation,
        // recreation included.
        openFragment(PaymentMethodsFragment(), PaymentMethodsFragment::class.java.simpleName)
    }
}
