/*
 * Lets around advice reach the real onCreateView body and returns the View it builds.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.myinfo.landing.view

import org.aspectj.runtime.internal.AroundClosure

class `MyInfoNavigationFragment$AjcClosure67` (args:Array<Any?>?) : AroundClosure(args){

    override fun run(args: Array<Any?>?): Any? {
        var fragment = state[0] as com.melvovan.mobile.postpay.legacy.myaccount.myinfo.landing.view.MyInfoNavigationFragment
        // The join point sits last, in slot 4, after the inflater, the container and the saved
        // Bundle in slots 1 to 3.
        var joinPoint = state[4] as org.aspectj.lang.JoinPoint?
        return com.melvovan.mobile.postpay.legacy.myaccount.myinfo.landing.view.MyInfoNavigationFragment.onCreateView_aroundBody66(fragment, state[1] as android.view.LayoutInflater?, state[2] as android.view.ViewGroup?, state[3] as android.os.Bundle?, joinPoint)
    }
}
