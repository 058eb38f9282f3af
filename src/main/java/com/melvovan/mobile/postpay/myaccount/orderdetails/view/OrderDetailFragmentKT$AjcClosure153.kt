/*
 * Lets around advice proceed into setMessageForOrder_aroundBody152 with the fragment, an
 * OrderDetail and the join point unpacked from state.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import com.melvovan.mobile.postpay.myaccount.orderdetails.model.OrderDetail
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderDetailFragmentKT$AjcClosure153`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        OrderDetailFragmentKT.setMessageForOrder_aroundBody152(
            state[0] as OrderDetailFragmentKT?,
            state[1] as OrderDetail?,
            state[2] as JoinPoint?)
        // The body has no result, so the advice's proceed call gets null.
        return null
    }
}
