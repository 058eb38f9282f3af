/*
 * Around-closure that passes the fragment in state[0], the nullable Bundle in state[1] and the
 * join point in state[2] to the onSaveInstanceState body, then returns null.
 */
package com.melvovan.mobile.postpay.regional

import android.os.Bundle
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `RegionalFragment$AjcClosure17`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        RegionalFragment.onSaveInstanceState_aroundBody16(state[0] as RegionalFragment, state[1] as Bundle?, state[2] as JoinPoint)
        return null
    }
}
