/*
 * Lets AspectJ around advice proceed into the copy$default body of ChooseDestinationViewState,
 * carrying the nine field values plus two extra arguments.
 */
package com.melvovan.mobile.prepay.cart.view.sections.destination

import com.melvovan.mobile.prepay.cart.model.Cart
import com.melvovan.mobile.prepay.cart.model.ShipMethod

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `ChooseDestinationViewState$AjcClosure39`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any>?): Any? {
        val state = this.state
        // Slots 0 to 9 follow the same order as the copy closure. Slot 10 is then unboxed with
        // Conversions.intValue and slot 11 is passed uncast, leaving the join point in slot 12, so
        // the state array needs thirteen entries.
        return ChooseDestinationViewState.`copy$default_aroundBody38`(state[0]  as com.melvovan.mobile.prepay.cart.view.sections.destination.ChooseDestinationViewState?,Conversions.booleanValue(state[1]),state[2] as kotlin.String?,state[3] as kotlin.String?,Conversions.booleanValue(state[4]),Conversions.booleanValue(state[5]),state[6] as ShipMethod?,state[7] as kotlin.String?,state[8] as kotlin.String?,state[9] as Cart.CartModel?,Conversions.intValue(state[10]),state[11],state[12] as JoinPoint?)
    }
}
