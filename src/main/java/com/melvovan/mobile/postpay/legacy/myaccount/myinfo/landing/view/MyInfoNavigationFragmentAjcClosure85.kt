/*
 * Lets around advice reach the real setBillingAddress body.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.myinfo.landing.view

import org.aspectj.runtime.internal.AroundClosure

class `MyInfoNavigationFragment$AjcClosure85` (args:Array<Any?>?) : AroundClosure(args){

    override fun run(args: Array<Any?>?): Any? {
        // The Pair in slot 1 is cast with star types, so its two elements pass unchecked; null is
        // allowed.
        com.melvovan.mobile.postpay.legacy.myaccount.myinfo.landing.view.MyInfoNavigationFragment.setBillingAddress_aroundBody84(state[0] as com.melvovan.mobile.postpay.legacy.myaccount.myinfo.landing.view.MyInfoNavigationFragment, state[1] as Pair<*, *>?, state[2] as org.aspectj.lang.JoinPoint?)
        return null
    }
}
