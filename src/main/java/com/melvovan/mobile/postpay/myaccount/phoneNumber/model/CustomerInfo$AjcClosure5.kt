/*
 * When around advice on getCustomerNumber proceeds, this closure calls the unadvised body.
 */
package com.melvovan.mobile.postpay.myaccount.phoneNumber.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CustomerInfo$AjcClosure5`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // The result returns as Any?, so the caller must cast it.
        return CustomerInfo.getCustomerNumber_aroundBody4(state[0] as CustomerInfo, state[1] as JoinPoint)
    }
}
