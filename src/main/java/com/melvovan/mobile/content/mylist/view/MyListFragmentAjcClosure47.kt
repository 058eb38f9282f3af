/*
 * Lets AspectJ around advice proceed into onActivityResult_aroundBody46. Slot 0 holds the
 * fragment, slot 3 the Intent and slot 4 the join point.
 */
package com.melvovan.mobile.content.mylist.view

import android.content.Intent

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `MyListFragment$AjcClosure47`(args: Array<Any?>?) : AroundClosure(args) {
    override fun run(args: Array<Any?>?): Any? {
        // Slots 1 and 2 arrive boxed and are turned back into primitive ints by
        // Conversions.intValue, because the object array cannot hold primitives.
        com.melvovan.mobile.content.mylist.view.MyListFragment.onActivityResult_aroundBody46(
                state[0] as MyListFragment?,
                Conversions.intValue(state[1]),
                Conversions.intValue(state[2]),
                state[3] as Intent?,
                state[4] as JoinPoint?)
        return null
    }
}
