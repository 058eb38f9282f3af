/*
 * Proceeds into getShippingAddress_aroundBody122 with the fragment, a ShipAddress and the join
 * point from state slots 0 to 2. run returns null whatever the body does.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import com.melvovan.mobile.postpay.myaccount.orderdetails.model.ShipAddress
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderDetailFragmentKT$AjcClosure123`(state0: Array<Any?>) : AroundClosure(state0) {
    override fun run(args: Array<Any?>): Any? {
        OrderDetailFragmentKT.getShippingAddress_aroundBody122(
                state[0] as OrderDetailFragmentKT?,
                state[1] as ShipAddress?,
                state[2] as JoinPoint?)
        return null
    }
}
