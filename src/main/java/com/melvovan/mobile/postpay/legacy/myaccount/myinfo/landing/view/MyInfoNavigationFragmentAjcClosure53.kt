/*
 * Lets around advice reach the real edit-payment-method-button getter.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.myinfo.landing.view

import org.aspectj.runtime.internal.AroundClosure

class `MyInfoNavigationFragment$AjcClosure53` (args:Array<Any?>?) : AroundClosure(args){

    override fun run(args: Array<Any?>?): Any? {
        var fragment = state[0] as com.melvovan.mobile.postpay.legacy.myaccount.myinfo.landing.view.MyInfoNavigationFragment
        // A state value of the wrong type makes a cast throw; a null fragment fails, while a null
        // join point passes.
        var joinPoint = state[1] as org.aspectj.lang.JoinPoint?
        return com.melvovan.mobile.postpay.legacy.myaccount.myinfo.landing.view.MyInfoNavigationFragment.getEditPaymentMethodButton_aroundBody52(fragment, joinPoint)
    }
}
