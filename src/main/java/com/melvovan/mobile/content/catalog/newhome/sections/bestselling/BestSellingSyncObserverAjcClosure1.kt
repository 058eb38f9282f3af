/*
 * Holds the state array from BestSellingSyncObserver. When run, it casts the three slots back to
 * observer, sync event and join point, calls onChangedAroundBody0 and returns null.
 */
package com.melvovan.mobile.content.catalog.newhome.sections.bestselling

import com.melvovan.mobile.postpay.preferences.SyncCountryNameEvent
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

internal class BestSellingSyncObserverAjcClosure1(os: Array<Any>) : AroundClosure(os) {
    override fun run(os: Array<out Any>): Any? {
        val state = state
        BestSellingSyncObserver.onChangedAroundBody0(state[0] as BestSellingSyncObserver<*>, state[1] as SyncCountryNameEvent, state[2] as JoinPoint)
        return null
    }
}
