/*
 * Lets an around advice proceed into copy on a PhoneNumber, passing the four nullable String
 * arguments that were captured with the receiver.
 */
package com.melvovan.mobile.postpay.myaccount.phoneNumber.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/** Around closure that runs the original copy body of [CustomerInfo.PhoneNumber]. */
public class `CustomerInfo$PhoneNumber$AjcClosure17`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // Slots 1 to 4 hold the Strings in parameter order, between the receiver at 0 and the join
        // point at 5; swapped Strings would still cast and silently reorder fields.
        return CustomerInfo.PhoneNumber.copy_aroundBody16(
				state[0] as CustomerInfo.PhoneNumber,
				state[1] as String?,
				state[2] as String?,
				state[3] as String?,
				state[4] as String?,
				state[5] as JoinPoint?
			)
    }
}
