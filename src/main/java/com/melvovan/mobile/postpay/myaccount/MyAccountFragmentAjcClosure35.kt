/*
 * AspectJ around closure for showRecentOrders: run passes the fragment, the OrderInfoV3 list from
 * state[1] and the join point from state[2], then returns null.
 */
package com.melvovan.mobile.postpay.myaccount

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyAccountFragment$AjcClosure35`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        MyAccountFragment.`showRecentOrders_aroundBody34`(state[0] as MyAccountFragment?, state[1] as List<OrderInfoV3>?, state[2] as JoinPoint?)
        return null
    }
}
