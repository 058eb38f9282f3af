/*
 * Forwards a proceeding around advice on getDateOfBirth to its unadvised body on CustomerInfo.
 */
package com.melvovan.mobile.postpay.myaccount.phoneNumber.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CustomerInfo$AjcClosure11`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        // The saved state is read, and the args passed to run go unused.
        val state = this.state
        return CustomerInfo.getDateOfBirth_aroundBody10(state[0] as CustomerInfo, state[1] as JoinPoint)
    }
}
