/*
 * Unlike the other closures, this state holds only the join point, in slot 0, and passes it to a
 * static body that takes no fragment.
 */
package com.melvovan.mobile.postpay.myaccount.mfa.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MfaFragment$AjcClosure7`(os: Array<Any?>?) : AroundClosure(os) {
    override fun run(params: Array<Any?>?): Any? {
        MfaFragment.`unableBinding$annotations_aroundBody6`(state[0] as JoinPoint)
        return null
    }
}
