/*
 * Lets AspectJ around advice proceed into setOrderPriceExpanded_aroundBody134, unpacking the
 * fragment, order and join point stored in state when the closure was built.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import com.melvovan.mobile.postpay.myaccount.orderdetails.model.OrderDetail
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderDetailFragmentKT$AjcClosure135`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        OrderDetailFragmentKT.setOrderPriceExpanded_aroundBody134(
            state[0] as OrderDetailFragmentKT?,
            state[1] as OrderDetail?,
            state[2] as JoinPoint?)
        // The body has no result, so the advice's proceed call gets null back.
        return null
    }
}
