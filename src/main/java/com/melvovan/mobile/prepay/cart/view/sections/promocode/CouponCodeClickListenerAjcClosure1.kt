/*
 * Leads the aspect back to the debounced click body: run ignores its args, casts state slots 0 to
 * 2 to listener, view and join point, calls CouponCodeClickListener.onDebouncedClick_aroundBody0,
 * and returns null.
 */
package com.melvovan.mobile.prepay.cart.view.sections.promocode

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class CouponCodeClickListenerAjcClosure1(os: Array<Any?>) : AroundClosure(os) {
    public override fun run(args: Array<Any?>): Any? {
        CouponCodeClickListener.onDebouncedClick_aroundBody0(this.state[0] as CouponCodeClickListener, this.state[1] as View, this.state[2] as JoinPoint)
        return null
    }
}
