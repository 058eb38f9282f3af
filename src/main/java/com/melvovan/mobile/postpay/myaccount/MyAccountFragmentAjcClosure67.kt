/*
 * AspectJ around closure that runs the changeAvatar body for the fragment held in state[0] with
 * the join point in state[1], returning null.
 */
package com.melvovan.mobile.postpay.myaccount

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyAccountFragment$AjcClosure67`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        MyAccountFragment.`changeAvatar_aroundBody66`(state[0] as MyAccountFragment?, state[1] as JoinPoint?)
        return null
    }
}
