/*
 * Lets AspectJ around advice proceed into getScreenTopOffset_aroundBody82 with the fragment and
 * join point from slots 0 and 1.
 */
package com.melvovan.mobile.content.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `MyListFragment$AjcClosure83`(args: Array<Any?>?) : AroundClosure(args) {
    override fun run(args: Array<Any?>?): Any? {
        // The body returns a primitive int, so Conversions.intObject boxes it to fit run's Any?
        // result.
        return Conversions.intObject(com.melvovan.mobile.content.mylist.view.MyListFragment.getScreenTopOffset_aroundBody82(
                state[0] as MyListFragment?, state[1] as JoinPoint?))
    }
}
