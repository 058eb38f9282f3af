/*
 * Lets around advice reach the real observeLiveData body, which takes only the fragment, so the
 * join point is in slot 1 of state.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.myinfo.landing.view

import org.aspectj.runtime.internal.AroundClosure

class `MyInfoNavigationFragment$AjcClosure71` (args:Array<Any?>?) : AroundClosure(args){

    override fun run(args: Array<Any?>?): Any? {
        com.melvovan.mobile.postpay.legacy.myaccount.myinfo.landing.view.MyInfoNavigationFragment.observeLiveData_aroundBody70(state[0] as com.melvovan.mobile.postpay.legacy.myaccount.myinfo.landing.view.MyInfoNavigationFragment, state[1] as org.aspectj.lang.JoinPoint?)
        return null
    }
}
