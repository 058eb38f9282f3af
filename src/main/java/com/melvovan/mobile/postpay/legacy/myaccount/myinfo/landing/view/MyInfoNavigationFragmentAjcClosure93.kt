/*
 * Lets around advice reach the body of the accessor that reads the fragment's customer locales
 * model, and returns that value.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.myinfo.landing.view

import org.aspectj.runtime.internal.AroundClosure

class `MyInfoNavigationFragment$AjcClosure93` (args:Array<Any?>?) : AroundClosure(args){

    override fun run(args: Array<Any?>?): Any? {
        var fragment = state[0] as com.melvovan.mobile.postpay.legacy.myaccount.myinfo.landing.view.MyInfoNavigationFragment
        // Slot 0 is the fragment and slot 1 the join point.
        var joinPoint = state[1] as org.aspectj.lang.JoinPoint?
        return com.melvovan.mobile.postpay.legacy.myaccount.myinfo.landing.view.MyInfoNavigationFragment.`access$getCustomerLocalesModel$p_aroundBody92`(fragment, joinPoint)
    }
}
