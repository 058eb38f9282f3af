/*
 * Wraps the copy body of ChooseDestinationViewState so AspectJ around advice can proceed into it
 * with all nine values to copy.
 */
package com.melvovan.mobile.prepay.cart.view.sections.destination

import com.melvovan.mobile.prepay.cart.model.Cart
import com.melvovan.mobile.prepay.cart.model.ShipMethod

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `ChooseDestinationViewState$AjcClosure37`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any>?): Any? {
        val state = this.state
        // Slot 0 is the receiver and slot 10 the join point. Slots 1, 4 and 5 are unboxed with
        // Conversions.booleanValue, and the others are cast to their nullable String, ShipMethod
        // and Cart.CartModel types, so the array order must match copy's parameters.
        return ChooseDestinationViewState.copy_aroundBody36(state[0]  as com.melvovan.mobile.prepay.cart.view.sections.destination.ChooseDestinationViewState?,Conversions.booleanValue(state[1]),state[2] as kotlin.String?,state[3] as kotlin.String?,Conversions.booleanValue(state[4]),Conversions.booleanValue(state[5]),state[6] as ShipMethod?,state[7] as kotlin.String?,state[8] as kotlin.String?,state[9] as Cart.CartModel?,state[10] as JoinPoint?)
    }
}
