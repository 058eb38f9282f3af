/*
 * Lets AspectJ around advice proceed into access$showDescription_aroundBody94, with the fragment
 * in slot 0 and the join point in slot 2.
 */
package com.melvovan.mobile.content.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `MyListFragment$AjcClosure95`(args: Array<Any?>?) : AroundClosure(args) {
    override fun run(args: Array<Any?>?): Any? {
        // The boxed flag in slot 1 is unboxed to a primitive boolean by Conversions.booleanValue,
        // and null is returned.
        com.melvovan.mobile.content.mylist.view.MyListFragment.`access$showDescription_aroundBody94`(
                state[0] as MyListFragment?,
                Conversions.booleanValue(state[1]),
                state[2] as JoinPoint?)
        return null
    }
}
