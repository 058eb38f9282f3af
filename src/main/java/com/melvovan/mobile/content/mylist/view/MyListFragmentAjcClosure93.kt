/*
 * Lets AspectJ around advice proceed into access$getScreenTopOffset_aroundBody92 with the fragment
 * and join point from slots 0 and 1.
 */
package com.melvovan.mobile.content.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `MyListFragment$AjcClosure93`(args: Array<Any?>?) : AroundClosure(args) {
    override fun run(args: Array<Any?>?): Any? {
        // The primitive int result is boxed by Conversions.intObject so that run can return it as
        // Any?.
        return Conversions.intObject(com.melvovan.mobile.content.mylist.view.MyListFragment.`access$getScreenTopOffset_aroundBody92`(
                state[0] as MyListFragment?, state[1] as JoinPoint?))
    }
}
