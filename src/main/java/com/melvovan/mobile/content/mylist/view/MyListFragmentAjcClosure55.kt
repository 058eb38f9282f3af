/*
 * Lets AspectJ around advice proceed into subscribeObservers_aroundBody54, taking the fragment
 * from state slot 0 and the join point from slot 1, and returning null.
 */
package com.melvovan.mobile.content.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListFragment$AjcClosure55`(args: Array<Any?>?) : AroundClosure(args) {
    override fun run(args: Array<Any?>?): Any? {
        com.melvovan.mobile.content.mylist.view.MyListFragment.subscribeObservers_aroundBody54(
                state[0] as MyListFragment?,
                state[1] as JoinPoint?)
        return null
    }
}
