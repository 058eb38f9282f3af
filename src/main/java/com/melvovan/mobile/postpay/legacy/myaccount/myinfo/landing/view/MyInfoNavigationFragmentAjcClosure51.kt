/*
 * Lets around advice reach the real edit-ship-address-button setter; state carries the fragment,
 * the new View and the join point in slots 0 to 2.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.myinfo.landing.view

import org.aspectj.runtime.internal.AroundClosure

class `MyInfoNavigationFragment$AjcClosure51` (args:Array<Any?>?) : AroundClosure(args){

    override fun run(args: Array<Any?>?): Any? {
        com.melvovan.mobile.postpay.legacy.myaccount.myinfo.landing.view.MyInfoNavigationFragment.setEditShipAddressButton_aroundBody50(state[0] as com.melvovan.mobile.postpay.legacy.myaccount.myinfo.landing.view.MyInfoNavigationFragment, state[1] as android.view.View?, state[2] as org.aspectj.lang.JoinPoint?)
        // Null, because the setter returns nothing.
        return null
    }
}
