/*
 * run reads three state slots in order: the fragment, a nullable ArrayList, then the JoinPoint. It
 * passes them to onProductPreviewClick_aroundBody314, a null list gets through the cast, and run
 * returns null.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import java.util.ArrayList

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReviewFragment$AjcClosure315`(state: Array<Any>) : AroundClosure(state) {

    override fun run(args: Array<Any>): Any? {
        val state = this.state
        OrderReviewFragment.onProductPreviewClick_aroundBody314(state[0] as OrderReviewFragment, state[1] as ArrayList<*>?, state[2] as JoinPoint)
        return null
    }
}
