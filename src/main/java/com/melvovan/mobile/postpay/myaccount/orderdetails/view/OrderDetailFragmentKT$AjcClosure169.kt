/*
 * Lets around advice proceed into access$getCancelOrderAPICallback$p_aroundBody168 with the
 * fragment and join point from state.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderDetailFragmentKT$AjcClosure169`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        // Whatever the accessor body yields is returned to the advice unchanged.
        return OrderDetailFragmentKT.`access$getCancelOrderAPICallback$p_aroundBody168`(
            state[0] as OrderDetailFragmentKT?,
            state[1] as JoinPoint?)
    }
}
