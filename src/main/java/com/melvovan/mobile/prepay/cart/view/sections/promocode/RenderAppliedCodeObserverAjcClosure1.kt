/*
 * Leads the aspect back to the render body: run ignores its args, casts state slots 0 to 2 to
 * observer, details and join point, calls RenderAppliedCodeObserver.invokeAroundBody0, and returns
 * null.
 */
package com.melvovan.mobile.prepay.cart.view.sections.promocode

import com.melvovan.mobile.prepay.cart.refactor.PromoCodeDetails
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class RenderAppliedCodeObserverAjcClosure1(os: Array<Any?>) : AroundClosure(os) {
    public override fun run(args: Array<Any?>): Any? {
        RenderAppliedCodeObserver.invokeAroundBody0(this.state[0] as RenderAppliedCodeObserver, this.state[1] as PromoCodeDetails, this.state[2] as JoinPoint)
        return null
    }
}
