/*
 * Lets AspectJ around advice proceed into the onViewCreated body, unpacking four state slots: the
 * fragment, the view, an optional bundle and the join point.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.view

import android.os.Bundle
import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `PayPalCheckoutFragment$AjcClosure5`(state: Array<Any?>) : AroundClosure(state) {
    public override fun run(args: Array<Any?>): Any? {
        val state = this.getState()
        // Only slot 2 may be null, because its cast is to Bundle?.
        PayPalCheckoutFragment.onViewCreated_aroundBody4(
                state.get(0) as PayPalCheckoutFragment,
                state.get(1) as View,
                state.get(2) as Bundle?,
                state.get(3) as JoinPoint
            )
        return null
    }
}
