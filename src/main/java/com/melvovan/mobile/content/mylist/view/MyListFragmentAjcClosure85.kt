/*
 * Lets AspectJ around advice proceed into showDescription_aroundBody84, with the fragment in slot
 * 0 and the join point in slot 2.
 */
package com.melvovan.mobile.content.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `MyListFragment$AjcClosure85`(args: Array<Any?>?) : AroundClosure(args) {
    override fun run(args: Array<Any?>?): Any? {
        // Slot 1 holds a boxed flag, which Conversions.booleanValue turns back into a primitive
        // boolean, and the call returns nothing.
        com.melvovan.mobile.content.mylist.view.MyListFragment.showDescription_aroundBody84(
                state[0] as MyListFragment?,
                Conversions.booleanValue(state[1]),
                state[2] as JoinPoint?)
        return null
    }
}
