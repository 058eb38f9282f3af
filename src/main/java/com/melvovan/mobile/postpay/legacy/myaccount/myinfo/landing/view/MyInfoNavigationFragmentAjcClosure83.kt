/*
 * Lets around advice reach the real setDefaultPaymentMethod body, passing the fragment, a nullable
 * String and the join point from state slots 0 to 2, then returning null.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.myinfo.landing.view

import org.aspectj.runtime.internal.AroundClosure

class `MyInfoNavigationFragment$AjcClosure83` (args:Array<Any?>?) : AroundClosure(args){

    override fun run(args: Array<Any?>?): Any? {
        com.melvovan.mobile.postpay.legacy.myaccount.myinfo.landing.view.MyInfoNavigationFragment.setDefaultPaymentMethod_aroundBody82(state[0] as com.melvovan.mobile.postpay.legacy.myaccount.myinfo.landing.view.MyInfoNavigationFragment, state[1] as kotlin.String?, state[2] as org.aspectj.lang.JoinPoint?)
        return null
    }
}
