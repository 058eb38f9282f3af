/*
 * AspectJ around closure for showToastMsg: state[1] is cast to a nullable Int rather than unboxed
 * through Conversions, so the body receives null unchanged; run returns null.
 */
package com.melvovan.mobile.postpay.myaccount

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyAccountFragment$AjcClosure31`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        MyAccountFragment.`showToastMsg_aroundBody30`(state[0] as MyAccountFragment?, state[1] as Int?, state[2] as JoinPoint?)
        return null
    }
}
