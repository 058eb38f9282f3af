/*
 * Lets around advice proceed into showProgressDialog$default_aroundBody156, unpacking the
 * fragment, two strings, an int, an untyped value and the join point from state.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `OrderDetailFragmentKT$AjcClosure157`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        // state[3] is unboxed to int through Conversions.intValue, while state[4] is forwarded as
        // Any? with no cast at all.
        OrderDetailFragmentKT.`showProgressDialog$default_aroundBody156`(
            state[0] as OrderDetailFragmentKT?,
            state[1] as String?,
            state[2] as String?,
            Conversions.intValue(state[3]),
            state[4],
            state[5] as JoinPoint?)
        return null
    }
}
