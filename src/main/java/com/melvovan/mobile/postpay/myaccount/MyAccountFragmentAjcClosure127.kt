/*
 * Lets around advice proceed to the cached view lookup: run unboxes state[1] into a primitive int
 * id with Conversions.intValue and returns whatever MyAccountFragment's around-body returns.
 */
package com.melvovan.mobile.postpay.myaccount

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `MyAccountFragment$AjcClosure127`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        return MyAccountFragment.`_$_findCachedViewById_aroundBody126`(state[0] as MyAccountFragment?, Conversions.intValue(state[1]), state[2] as JoinPoint?)
    }
}
