/*
 * Lets around advice run _$_findCachedViewById_aroundBody32 with the fragment, an Int id and the
 * JoinPoint from state slots 0 to 2.
 */
package com.melvovan.mobile.commons.views.dialog

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `ProductsRefundReshipDialogFragment$AjcClosure33`(state: Array<Any?>) : AroundClosure(state) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // Slot 1 holds the id as a boxed object, so Conversions.intValue unboxes it to an Int
        // before the call.
        return ProductsRefundReshipDialogFragment.`_$_findCachedViewById_aroundBody32`(state[0] as ProductsRefundReshipDialogFragment?, Conversions.intValue(state[1]), state[2] as JoinPoint?)
    }
}
