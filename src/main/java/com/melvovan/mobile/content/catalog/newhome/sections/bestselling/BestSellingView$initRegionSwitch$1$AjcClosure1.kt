/*
 * AspectJ around-closure for the area-switch callback: run casts slots 1 and 2 to
 * AreaSwitcher.Area, unboxes slot 3 as a Boolean, and passes them, with the listener from slot 0
 * and the join point from slot 4, to onSwitch_aroundBody0, then returns null.
 */
package com.melvovan.mobile.content.catalog.newhome.sections.bestselling

import com.melvovan.mobile.content.catalog.newhome.view.AreaSwitcher
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

@Suppress("all")
class `BestSellingView$initRegionSwitch$1$AjcClosure1`(os: Array<Any>) : AroundClosure(os) {

    override fun run(os: Array<Any>): Any? {
        val state = state
        `BestSellingView$initRegionSwitch$1`.onSwitch_aroundBody0(state[0] as `BestSellingView$initRegionSwitch$1`, state[1] as AreaSwitcher.Area, state[2] as AreaSwitcher.Area, Conversions.booleanValue(state[3]), state[4] as JoinPoint)
        return null
    }
}
