/*
 * Hosts the payment methods screen: after the base toolbar activity's onCreate it opens a
 * PaymentMethodsFragment under a tag, and any Exception is reported through HandleExceptionUtils
 * rather than propagated.
 */
package com.melvovan.mobile.myaccount.paymentmethods

import android.os.Bundle

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity
import com.newrelic.agent.android.instrumentation.Trace

class PaymentMethodsActivity : BaseToolBarActivity() {
    @Trace
    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            openFragment(PaymentMethodsFragment(), "PaymentMethodsFragment")
        } catch (e : Exception) {
            HandleExceptionUtils.handleException("onCreate", e, "MyAccount")
        }
    }
}
