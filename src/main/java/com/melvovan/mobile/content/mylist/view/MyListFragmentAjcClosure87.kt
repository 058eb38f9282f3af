/*
 * Lets AspectJ around advice proceed into showDescription$default_aroundBody86, with the fragment
 * in slot 0 and the join point in slot 4.
 */
package com.melvovan.mobile.content.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `MyListFragment$AjcClosure87`(args: Array<Any?>?) : AroundClosure(args) {
    override fun run(args: Array<Any?>?): Any? {
        // Slot 1 is unboxed to a boolean and slot 2 to an int. Slot 3 is passed on uncast as Any?,
        // so any value in it reaches the body unchecked.
        com.melvovan.mobile.content.mylist.view.MyListFragment.`showDescription$default_aroundBody86`(
                state[0] as MyListFragment?,
                Conversions.booleanValue(state[1]),
                Conversions.intValue(state[2]),
                state[3],
                state[4] as JoinPoint?)
        return null
    }
}
