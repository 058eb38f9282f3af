/*
 * The state here holds just the JoinPoint at state[0] and no fragment. run returns the result of
 * access$getKCPAccountType$cp_aroundBody350 unchanged.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReviewFragment$AjcClosure351`(state: Array<Any>) : AroundClosure(state) {

    override fun run(args: Array<Any>): Any? {
        return OrderReviewFragment.`access$getKCPAccountType$cp_aroundBody350`(state[0] as JoinPoint)
    }
}
