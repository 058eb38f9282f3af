/*
 * Resumes the wrapped initializeRelatedProductsView body for AspectJ around advice. It reads the
 * fragment, a nullable Context and the JoinPoint from state slots 0 to 2, ignores run's args and
 * returns null.
 */
package com.melvovan.mobile.postpay.orderreceipt.view

import android.content.Context

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReceiptFragment$AjcClosure163`(args: Array<Any>) : AroundClosure(args) {

    public override fun run(args: Array<Any>): Any? {
        val state = this.state
        OrderReceiptFragment.initializeRelatedProductsView_aroundBody162(state[0] as OrderReceiptFragment, state[1] as Context?, state[2] as JoinPoint)
        return null
    }
}
