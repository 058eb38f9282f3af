/*
 * Lets around advice reach the real edit-bill-address-button setter, with the fragment, the View
 * and the join point taken from state in that order.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.myinfo.landing.view

import org.aspectj.runtime.internal.AroundClosure

class `MyInfoNavigationFragment$AjcClosure59` (args:Array<Any?>?) : AroundClosure(args){

    override fun run(args: Array<Any?>?): Any? {
        com.melvovan.mobile.postpay.legacy.myaccount.myinfo.landing.view.MyInfoNavigationFragment.setEditBillAddressButton_aroundBody58(state[0] as com.melvovan.mobile.postpay.legacy.myaccount.myinfo.landing.view.MyInfoNavigationFragment, state[1] as android.view.View?, state[2] as org.aspectj.lang.JoinPoint?)
        // Null, as the setter gives back nothing.
        return null
    }
}
