/*
 * Lets around advice reach the real edit-payment-method-button setter, passing the fragment, the
 * View and the join point from state slots 0, 1 and 2.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.myinfo.landing.view

import org.aspectj.runtime.internal.AroundClosure

class `MyInfoNavigationFragment$AjcClosure55` (args:Array<Any?>?) : AroundClosure(args){

    override fun run(args: Array<Any?>?): Any? {
        com.melvovan.mobile.postpay.legacy.myaccount.myinfo.landing.view.MyInfoNavigationFragment.setEditPaymentMethodButton_aroundBody54(state[0] as com.melvovan.mobile.postpay.legacy.myaccount.myinfo.landing.view.MyInfoNavigationFragment, state[1] as android.view.View?, state[2] as org.aspectj.lang.JoinPoint?)
        // Null, since the setter has no value.
        return null
    }
}
