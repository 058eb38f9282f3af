/*
 * Lets around advice run getMViewPager_aroundBody4 using the fragment and JoinPoint from state
 * slots 0 and 1.
 */
package com.melvovan.mobile.commons.views.dialog

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductsRefundReshipDialogFragment$AjcClosure5`(state: Array<Any?>) : AroundClosure(state) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // The args passed to run are ignored, and the body's result is returned as it comes.
        return ProductsRefundReshipDialogFragment.getMViewPager_aroundBody4(state[0] as ProductsRefundReshipDialogFragment?, state[1] as JoinPoint?)
    }
}
