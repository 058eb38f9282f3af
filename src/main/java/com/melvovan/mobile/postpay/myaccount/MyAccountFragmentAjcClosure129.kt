/*
 * AspectJ around closure that calls the fragment's cache-clearing body with the instance from
 * state[0] and the join point from state[1], then returns null.
 */
package com.melvovan.mobile.postpay.myaccount

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyAccountFragment$AjcClosure129`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        MyAccountFragment.`_$_clearFindViewByIdCache_aroundBody128`(state[0] as MyAccountFragment?, state[1] as JoinPoint?)
        return null
    }
}
