/*
 * Lets around advice proceed into access$setCopyClickListener$p_aroundBody172 with the fragment, a
 * listener function and the join point from state.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import kotlin.jvm.functions.Function0
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderDetailFragmentKT$AjcClosure173`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        // state[1] is cast to Function0<*>, a function taking no arguments; any other non-null
        // type there throws ClassCastException.
        OrderDetailFragmentKT.`access$setCopyClickListener$p_aroundBody172`(
            state[0] as OrderDetailFragmentKT?,
            state[1] as Function0<*>?,
            state[2] as JoinPoint?)
        return null
    }
}
