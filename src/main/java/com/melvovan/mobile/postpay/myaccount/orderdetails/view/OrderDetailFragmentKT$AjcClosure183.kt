/*
 * Lets around advice proceed into access$setOrderDetailModel$p_aroundBody182, passing the
 * fragment, an OrderDetailModel and the join point from state.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import com.melvovan.mobile.postpay.myaccount.orderdetails.model.OrderDetailModel
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderDetailFragmentKT$AjcClosure183`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        // A non-null state[1] that is not an OrderDetailModel throws ClassCastException before the
        // body runs.
        OrderDetailFragmentKT.`access$setOrderDetailModel$p_aroundBody182`(
            state[0] as OrderDetailFragmentKT?,
            state[1] as OrderDetailModel?,
            state[2] as JoinPoint?)
        // The setter body has no result, so null is returned.
        return null
    }
}
