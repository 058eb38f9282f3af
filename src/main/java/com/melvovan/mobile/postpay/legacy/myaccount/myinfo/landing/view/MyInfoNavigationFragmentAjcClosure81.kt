/*
 * Lets around advice reach the real setShippingAddress body.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.myinfo.landing.view

import org.aspectj.runtime.internal.AroundClosure

class `MyInfoNavigationFragment$AjcClosure81` (args:Array<Any?>?) : AroundClosure(args){

    override fun run(args: Array<Any?>?): Any? {
        // Slot 1 is cast only to a Pair with star element types, so its contents are not checked
        // here, and null is allowed.
        com.melvovan.mobile.postpay.legacy.myaccount.myinfo.landing.view.MyInfoNavigationFragment.setShippingAddress_aroundBody80(state[0] as com.melvovan.mobile.postpay.legacy.myaccount.myinfo.landing.view.MyInfoNavigationFragment, state[1] as Pair<*, *>?, state[2] as org.aspectj.lang.JoinPoint?)
        return null
    }
}
