/*
 * Lets around advice run the companion's newInstance_aroundBody0 with the Companion, an
 * OnDialogAction, a Bundle and the JoinPoint from state slots 0 to 3.
 */
package com.melvovan.mobile.commons.views.dialog

import android.os.Bundle
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductsRefundReshipDialogFragment$Companion$AjcClosure1`(state: Array<Any?>) : AroundClosure(state) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // The body's result is returned directly; nulls pass the nullable casts, while a wrong
        // type in any slot throws ClassCastException.
        return ProductsRefundReshipDialogFragment.Companion.newInstance_aroundBody0(state[0] as ProductsRefundReshipDialogFragment.Companion?, state[1] as OnDialogAction?, state[2] as Bundle?, state[3] as JoinPoint?)
    }
}
