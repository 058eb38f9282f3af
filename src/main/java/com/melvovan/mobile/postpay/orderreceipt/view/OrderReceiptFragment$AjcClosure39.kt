/*
 * Resumes the intercepted setter: stored state is cast to fragment, nullable TextView and
 * JoinPoint, in that order, passed to the body; null is returned.
 */
package com.melvovan.mobile.postpay.orderreceipt.view

import android.widget.TextView
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReceiptFragment$AjcClosure39`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = state
        OrderReceiptFragment.setMShippingMethodDeliveryDateTextView_aroundBody38(state[0] as OrderReceiptFragment, state[1] as TextView?, state[2] as JoinPoint)
        return null
    }
}
