/*
 * Lets around advice on component10 reach the unadvised body through the saved receiver.
 */
package com.melvovan.mobile.postpay.myaccount.phoneNumber.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CustomerInfo$AjcClosure47`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // Only the constructor-captured state is read; run's args are ignored.
        return CustomerInfo.component10_aroundBody46(state[0] as CustomerInfo, state[1] as JoinPoint)
    }
}
