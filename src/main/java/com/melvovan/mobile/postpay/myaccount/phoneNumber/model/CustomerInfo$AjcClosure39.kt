/*
 * When advice around component6 proceeds, this closure calls its unadvised body.
 */
package com.melvovan.mobile.postpay.myaccount.phoneNumber.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CustomerInfo$AjcClosure39`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // Slot 0 holds the CustomerInfo and slot 1 the join point.
        return CustomerInfo.component6_aroundBody38(state[0] as CustomerInfo, state[1] as JoinPoint)
    }
}
