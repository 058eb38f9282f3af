/*
 * Runs the setter body for the receipt product list RecyclerView under AspectJ around advice. The
 * run args array is unused, and the fragment, RecyclerView and join point are read from state
 * slots 0 to 2.
 */
package com.melvovan.mobile.postpay.orderreceipt.view

import androidx.recyclerview.widget.RecyclerView
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReceiptFragment$AjcClosure67`(os: Array<Any>) : AroundClosure(os) {

    public override fun run(args: Array<Any>): Any? {
        var fragment: OrderReceiptFragment? = state[0] as OrderReceiptFragment?
        var recyclerview: RecyclerView? = state[1] as RecyclerView?
        OrderReceiptFragment.setMReceiptProductListRecyclerView_aroundBody66(fragment,
                recyclerview, ((state[2] as JoinPoint?)))
        return null
    }
}
