/*
 * Lets around advice on copy proceed into the unadvised body, rebuilding its fifteen arguments
 * from saved state.
 */
package com.melvovan.mobile.postpay.myaccount.phoneNumber.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CustomerInfo$AjcClosure57`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // The state layout is fixed at sixteen slots: the receiver at 0, fourteen argument values
        // at 1 through 14, and the join point at 15. Untyped slots pass through as Any?, and typed
        // ones must match or the cast throws ClassCastException.
        return CustomerInfo.copy_aroundBody56(
            state[0] as CustomerInfo,
            state[1] as String?,
            state[2],
            state[3] as String?,
            state[4] as String?,
            state[5] as String?,
            state[6] as String?,
            state[7],
            state[8] as String?,
            state[9],
            state[10] as Boolean?,
            state[11],
            state[12],
            state[13] as CustomerInfo.PhoneNumber?,
            state[14] as String?,
            state[15] as JoinPoint
        )
    }
}
