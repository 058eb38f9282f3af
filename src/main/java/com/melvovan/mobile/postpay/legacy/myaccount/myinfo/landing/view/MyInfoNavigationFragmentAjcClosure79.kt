/*
 * Lets around advice reach the real setEmailAddress body, forwarding the fragment, a nullable
 * address String and the join point from state.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.myinfo.landing.view

import org.aspectj.runtime.internal.AroundClosure

class `MyInfoNavigationFragment$AjcClosure79` (args:Array<Any?>?) : AroundClosure(args){

    override fun run(args: Array<Any?>?): Any? {
        com.melvovan.mobile.postpay.legacy.myaccount.myinfo.landing.view.MyInfoNavigationFragment.setEmailAddress_aroundBody78(state[0] as com.melvovan.mobile.postpay.legacy.myaccount.myinfo.landing.view.MyInfoNavigationFragment, state[1] as kotlin.String?, state[2] as org.aspectj.lang.JoinPoint?)
        // Null is returned, as the body has no value.
        return null
    }
}
