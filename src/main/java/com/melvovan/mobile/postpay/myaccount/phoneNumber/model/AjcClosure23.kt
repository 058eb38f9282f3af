package com.melvovan.mobile.postpay.myaccount.phoneNumber.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

/** Around closure that runs the original hashCode body of [CustomerInfo.PhoneNumber], boxing the result. */
public class `CustomerInfo$PhoneNumber$AjcClosure23`(args: Array<Any?>) : AroundClosure(args) {
    /**
     * The body returns a primitive int, so Conversions.intObject boxes it because run must return
     * an object.
     */
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        return Conversions.intObject(
				CustomerInfo.PhoneNumber.hashCode_aroundBody22(
					state[0] as CustomerInfo.PhoneNumber,
					state[1] as JoinPoint?
				)
			)
    }
}
