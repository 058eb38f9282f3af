package com.melvovan.mobile.postpay.myaccount.phoneNumber.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

/** Around closure that runs the original equals body of [CustomerInfo.PhoneNumber], boxing the result. */
public class `CustomerInfo$PhoneNumber$AjcClosure25`(args: Array<Any?>) : AroundClosure(args) {
    /**
     * Index 1 is the compared object, passed uncast because equals accepts any value; the
     * primitive result is boxed by booleanObject.
     */
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        return Conversions.booleanObject(
				CustomerInfo.PhoneNumber.equals_aroundBody24(
					state[0] as CustomerInfo.PhoneNumber,
					state[1],
					state[2] as JoinPoint?
				)
			)
    }
}
