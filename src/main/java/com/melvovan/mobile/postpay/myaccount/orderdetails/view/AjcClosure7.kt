/*
 * Runs the cancelOrderDialog$annotations around-body, whose state holds only a JoinPoint, then
 * returns null.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderDetailFragmentKT$AjcClosure7`(data: Array<Any?>) :
    AroundClosure(data) {

    public override fun run(args: Array<Any>): Any? {
        val state = this.state
        // No fragment is passed, so index 0 holds the JoinPoint.
        OrderDetailFragmentKT.`cancelOrderDialog$annotations_aroundBody6`(
            (state[0] as JoinPoint?)
        )
        return null
    }
}
