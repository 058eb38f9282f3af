/*
 * Forwards a proceed call to setPresenter_aroundBody42, passing the fragment, the
 * OrderTrackingPresenter and the join point from state slots 0 to 2.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.ordertracking.view

import com.melvovan.mobile.postpay.legacy.myaccount.ordertracking.presenter.OrderTrackingPresenter
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderTrackingFragment$AjcClosure43` constructor(args: Array<Any>) : AroundClosure(args) {

    override fun run(args: Array<Any>): Any? {
        val state = state
        OrderTrackingFragment.setPresenter_aroundBody42(state[0] as OrderTrackingFragment?, state[1] as OrderTrackingPresenter?, state[2] as JoinPoint?)
        // The target is void, so run returns null.
        return null
    }
}
