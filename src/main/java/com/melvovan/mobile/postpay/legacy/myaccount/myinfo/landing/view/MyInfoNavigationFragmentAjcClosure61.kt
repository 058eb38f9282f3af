/*
 * Lets around advice reach the body behind the presenter annotations member, which takes no
 * fragment.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.myinfo.landing.view

import org.aspectj.runtime.internal.AroundClosure

class `MyInfoNavigationFragment$AjcClosure61` (args:Array<Any?>?) : AroundClosure(args){

    override fun run(args: Array<Any?>?): Any? {
        // State holds only the join point, in slot 0.
        com.melvovan.mobile.postpay.legacy.myaccount.myinfo.landing.view.MyInfoNavigationFragment.`presenter$annotations_aroundBody60`(state[0] as org.aspectj.lang.JoinPoint?)
        return null
    }
}
