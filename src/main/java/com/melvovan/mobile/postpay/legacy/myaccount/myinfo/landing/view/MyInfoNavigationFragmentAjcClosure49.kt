/*
 * Lets around advice reach the real edit-ship-address-button getter.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.myinfo.landing.view

import org.aspectj.runtime.internal.AroundClosure

class `MyInfoNavigationFragment$AjcClosure49` (args:Array<Any?>?) : AroundClosure(args){

    override fun run(args: Array<Any?>?): Any? {
        var fragment = state[0] as com.melvovan.mobile.postpay.legacy.myaccount.myinfo.landing.view.MyInfoNavigationFragment
        // run reads state, not its args parameter; slot 0 is the non-null fragment and slot 1 the
        // join point.
        var joinPoint = state[1] as org.aspectj.lang.JoinPoint?
        return com.melvovan.mobile.postpay.legacy.myaccount.myinfo.landing.view.MyInfoNavigationFragment.getEditShipAddressButton_aroundBody48(fragment, joinPoint)
    }
}
