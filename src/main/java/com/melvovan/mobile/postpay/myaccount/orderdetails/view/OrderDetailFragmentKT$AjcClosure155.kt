/*
 * Lets around advice proceed into showProgressDialog_aroundBody154, passing the fragment, two
 * strings and the join point from state.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderDetailFragmentKT$AjcClosure155`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        // The strings reach the body in the order they sit in state, first state[1] and then
        // state[2].
        OrderDetailFragmentKT.showProgressDialog_aroundBody154(
            state[0] as OrderDetailFragmentKT?,
            state[1] as String?,
            state[2] as String?,
            state[3] as JoinPoint?)
        // No result comes back from the body, so null is returned.
        return null
    }
}
