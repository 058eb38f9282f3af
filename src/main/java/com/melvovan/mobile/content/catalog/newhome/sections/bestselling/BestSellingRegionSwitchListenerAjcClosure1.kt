/*
 * Holds the state array packed by BestSellingRegionSwitchListener. When run, it casts the five
 * slots back to the listener, both areas, the flag and the join point, then calls
 * onSwitchAroundBody0 and returns null.
 */
package com.melvovan.mobile.content.catalog.newhome.sections.bestselling

import com.melvovan.mobile.content.catalog.newhome.view.AreaSwitcher
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class BestSellingRegionSwitchListenerAjcClosure1(os: Array<Any>) : AroundClosure(os) {
    override fun run(os: Array<out Any>): Any? {
        val state = state
        BestSellingRegionSwitchListener.onSwitchAroundBody0(state[0] as BestSellingRegionSwitchListener, state[1] as AreaSwitcher.Area, state[2] as AreaSwitcher.Area, state[3] as Boolean, state[4] as JoinPoint)
        return null
    }
}
