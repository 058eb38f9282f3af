/*
 * Proceeds into the getter body for the receipt product list RecyclerView and returns its value to
 * AspectJ around advice. The fragment and join point come from state slots 0 and 1.
 */
package com.melvovan.mobile.postpay.orderreceipt.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReceiptFragment$AjcClosure65`(os: Array<Any>) : AroundClosure(os) {

    public override fun run(args: Array<Any>): Any? {
        var fragment: OrderReceiptFragment? = state[0] as OrderReceiptFragment?
        return OrderReceiptFragment.getMReceiptProductListRecyclerView_aroundBody64(fragment,
                ((state[1] as JoinPoint?)))
    }
}
