/*
 * Lets around advice reach the real edit-country-button setter, with the fragment, the View and
 * the join point in state slots 0 to 2.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.myinfo.landing.view

import org.aspectj.runtime.internal.AroundClosure

class `MyInfoNavigationFragment$AjcClosure47` (args:Array<Any?>?) : AroundClosure(args){

    override fun run(args: Array<Any?>?): Any? {
        com.melvovan.mobile.postpay.legacy.myaccount.myinfo.landing.view.MyInfoNavigationFragment.setEditCountryButton_aroundBody46(state[0] as com.melvovan.mobile.postpay.legacy.myaccount.myinfo.landing.view.MyInfoNavigationFragment, state[1] as android.view.View?, state[2] as org.aspectj.lang.JoinPoint?)
        // Null, as the setter has nothing to return.
        return null
    }
}
