/*
 * Executes the duty container setter body when AspectJ around advice proceeds. State slot 1 is
 * cast to View, so any View or null passes through, along with the fragment and join point.
 */
package com.melvovan.mobile.postpay.orderreceipt.view

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReceiptFragment$AjcClosure87`(os: Array<Any>) : AroundClosure(os) {

    public override fun run(args: Array<Any>): Any? {
        var fragment: OrderReceiptFragment? = state[0] as OrderReceiptFragment?
        var view: View? = state[1] as View?
        OrderReceiptFragment.setMDutyContainer_aroundBody86(fragment, view,
                ((state[2] as JoinPoint?)))
        return null
    }
}
