/*
 * Lets AspectJ around advice proceed into access$checkEmptyState_aroundBody98, casting state slot
 * 0 to the fragment and slot 1 to the join point, and returning null.
 */
package com.melvovan.mobile.content.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListFragment$AjcClosure99`(args: Array<Any?>?) : AroundClosure(args) {
    override fun run(args: Array<Any?>?): Any? {
        com.melvovan.mobile.content.mylist.view.MyListFragment.`access$checkEmptyState_aroundBody98`(
                state[0] as MyListFragment?, state[1] as JoinPoint?)
        return null
    }
}
