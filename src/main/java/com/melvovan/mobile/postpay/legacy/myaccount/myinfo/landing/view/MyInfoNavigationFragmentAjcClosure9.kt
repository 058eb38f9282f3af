/*
 * Lets around advice reach the real phone-number text getter; run passes the fragment and join
 * point from state to the static body and returns its value.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.myinfo.landing.view

import org.aspectj.runtime.internal.AroundClosure

class `MyInfoNavigationFragment$AjcClosure9` (args:Array<Any?>?) : AroundClosure(args){

    override fun run(args: Array<Any?>?): Any? {
        var fragment = state[0] as com.melvovan.mobile.postpay.legacy.myaccount.myinfo.landing.view.MyInfoNavigationFragment
        var joinPoint = state[1] as org.aspectj.lang.JoinPoint?
        return com.melvovan.mobile.postpay.legacy.myaccount.myinfo.landing.view.MyInfoNavigationFragment.getPhoneNumberText_aroundBody8(fragment, joinPoint)
    }
}
