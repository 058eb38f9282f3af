/*
 * Lets around advice proceed into access$getOrderDetailModel$p_aroundBody180 with the fragment and
 * join point from state.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderDetailFragmentKT$AjcClosure181`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        // The accessor body's result is returned to the advice unchanged.
        return OrderDetailFragmentKT.`access$getOrderDetailModel$p_aroundBody180`(
            state[0] as OrderDetailFragmentKT?,
            state[1] as JoinPoint?)
    }
}
