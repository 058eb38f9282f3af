/*
 * Lets AspectJ around advice proceed into onSelectListAction_aroundBody68, with the fragment in
 * slot 0 and the join point in slot 2.
 */
package com.melvovan.mobile.content.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `MyListFragment$AjcClosure69`(args: Array<Any?>?) : AroundClosure(args) {
    override fun run(args: Array<Any?>?): Any? {
        // Slot 1 arrives boxed and is unboxed to a primitive int by Conversions.intValue before
        // the call.
        com.melvovan.mobile.content.mylist.view.MyListFragment.onSelectListAction_aroundBody68(
                state[0] as MyListFragment?,
                Conversions.intValue(state[1]),
                state[2] as JoinPoint?)
        return null
    }
}
