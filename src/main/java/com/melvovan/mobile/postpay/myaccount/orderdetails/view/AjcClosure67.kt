/*
 * Runs initCommunicationDialogHandler's around-body for the fragment in state slot 0, with the
 * JoinPoint from slot 1, then returns null.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderDetailFragmentKT$AjcClosure67`(data: Array<Any?>) :
    AroundClosure(data) {

    public override fun run(args: Array<Any>): Any? {
        val state = this.state
        // A slot of the wrong type throws ClassCastException before the body runs.
        OrderDetailFragmentKT.`initCommunicationDialogHandler_aroundBody66`(
            (state[0] as OrderDetailFragmentKT?),
            (state[1] as JoinPoint?)
        )
        return null
    }
}
