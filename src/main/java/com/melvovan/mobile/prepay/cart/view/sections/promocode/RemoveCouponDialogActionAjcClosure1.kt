/*
 * Leads the aspect back to button 1: run ignores its args, casts state slots 0 to 2 to action,
 * dialog fragment and join point, calls RemoveCouponDialogAction.onButton1_aroundBody0, and
 * returns null.
 */
package com.melvovan.mobile.prepay.cart.view.sections.promocode

import androidx.fragment.app.DialogFragment
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class RemoveCouponDialogActionAjcClosure1(os: Array<Any?>) : AroundClosure(os) {
    public override fun run(args: Array<Any?>): Any? {
        RemoveCouponDialogAction.onButton1_aroundBody0(this.state[0] as RemoveCouponDialogAction, this.state[1] as DialogFragment, this.state[2] as JoinPoint)
        return null
    }
}
