/*
 * Lets around advice reach the real initView body, passing the fragment and the View to set up
 * from state slots 0 and 1.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.myinfo.landing.view

import org.aspectj.runtime.internal.AroundClosure

class `MyInfoNavigationFragment$AjcClosure69` (args:Array<Any?>?) : AroundClosure(args){

    override fun run(args: Array<Any?>?): Any? {
        com.melvovan.mobile.postpay.legacy.myaccount.myinfo.landing.view.MyInfoNavigationFragment.initView_aroundBody68(state[0] as com.melvovan.mobile.postpay.legacy.myaccount.myinfo.landing.view.MyInfoNavigationFragment, state[1] as android.view.View?, state[2] as org.aspectj.lang.JoinPoint?)
        // Null, because initView returns nothing.
        return null
    }
}
