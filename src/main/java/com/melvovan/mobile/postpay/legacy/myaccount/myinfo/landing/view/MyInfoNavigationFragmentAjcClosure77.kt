/*
 * Lets around advice reach the real setPhoneNumber body; state slot 1 holds the nullable number
 * String, between the fragment and the join point.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.myinfo.landing.view

import org.aspectj.runtime.internal.AroundClosure

class `MyInfoNavigationFragment$AjcClosure77` (args:Array<Any?>?) : AroundClosure(args){

    override fun run(args: Array<Any?>?): Any? {
        com.melvovan.mobile.postpay.legacy.myaccount.myinfo.landing.view.MyInfoNavigationFragment.setPhoneNumber_aroundBody76(state[0] as com.melvovan.mobile.postpay.legacy.myaccount.myinfo.landing.view.MyInfoNavigationFragment, state[1] as kotlin.String?, state[2] as org.aspectj.lang.JoinPoint?)
        // Null, since the body returns nothing.
        return null
    }
}
