/*
 * Lets around advice reach the real presenter setter, which takes a MyInfoContract.Presenter that
 * may be null.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.myinfo.landing.view

import org.aspectj.runtime.internal.AroundClosure

class `MyInfoNavigationFragment$AjcClosure65` (args:Array<Any?>?) : AroundClosure(args){

    override fun run(args: Array<Any?>?): Any? {
        // State slots 0 to 2 hold the fragment, the presenter and the join point; a value of the
        // wrong type makes its cast throw.
        com.melvovan.mobile.postpay.legacy.myaccount.myinfo.landing.view.MyInfoNavigationFragment.setPresenter_aroundBody64(state[0] as com.melvovan.mobile.postpay.legacy.myaccount.myinfo.landing.view.MyInfoNavigationFragment, state[1] as com.melvovan.mobile.postpay.legacy.myaccount.myinfo.landing.MyInfoContract.Presenter?, state[2] as org.aspectj.lang.JoinPoint?)
        return null
    }
}
