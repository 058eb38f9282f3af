/*
 * Lets around advice reach the real full-name TextView setter; state slots 0 to 2 hold the
 * fragment, the TextView and the join point.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.myinfo.landing.view

import org.aspectj.runtime.internal.AroundClosure

class `MyInfoNavigationFragment$AjcClosure7` (args:Array<Any?>?) : AroundClosure(args){

    override fun run(args: Array<Any?>?): Any? {
        com.melvovan.mobile.postpay.legacy.myaccount.myinfo.landing.view.MyInfoNavigationFragment.setFullNameText_aroundBody6(state[0] as com.melvovan.mobile.postpay.legacy.myaccount.myinfo.landing.view.MyInfoNavigationFragment, state[1] as android.widget.TextView?, state[2] as org.aspectj.lang.JoinPoint?)
        // Null, as the setter has no result.
        return null
    }
}
