/*
 * Lets around advice proceed into access$getCopyClickListener$p_aroundBody170 with the fragment
 * and join point from state.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderDetailFragmentKT$AjcClosure171`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        // The accessor body's result goes back to the advice as Any?.
        return OrderDetailFragmentKT.`access$getCopyClickListener$p_aroundBody170`(
            state[0] as OrderDetailFragmentKT?,
            state[1] as JoinPoint?)
    }
}
