/*
 * Lets around advice run getMTabLayout_aroundBody0 by passing it the fragment and JoinPoint held
 * in state slots 0 and 1.
 */
package com.melvovan.mobile.commons.views.dialog

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductsRefundReshipDialogFragment$AjcClosure1`(state: Array<Any?>) : AroundClosure(state) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // run ignores its own args and reads only the captured state; a wrong type in either slot
        // throws ClassCastException.
        return ProductsRefundReshipDialogFragment.getMTabLayout_aroundBody0(state[0] as ProductsRefundReshipDialogFragment?, state[1] as JoinPoint?)
    }
}
