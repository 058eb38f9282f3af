/*
 * Leads the aspect back to the apply body: run ignores its args, casts state slots 0 to 2 to
 * listener, view and join point, calls ApplyCouponClickListener.onClick_aroundBody0, and returns
 * null.
 */
package com.melvovan.mobile.prepay.cart.view.sections.promocode

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class ApplyCouponClickListenerAjcClosure1(os: Array<Any?>) : AroundClosure(os) {
    public override fun run(args: Array<Any?>): Any? {
        ApplyCouponClickListener.onClick_aroundBody0(this.state[0] as ApplyCouponClickListener, this.state[1] as View?, this.state[2] as JoinPoint)
        return null
    }
}
