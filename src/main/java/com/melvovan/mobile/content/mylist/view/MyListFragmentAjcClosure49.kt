/*
 * Lets AspectJ around advice proceed into triggerSearch_aroundBody48, passing the fragment, the
 * String and the join point from state slots 0 to 2.
 */
package com.melvovan.mobile.content.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListFragment$AjcClosure49`(args: Array<Any?>?) : AroundClosure(args) {
    override fun run(args: Array<Any?>?): Any? {
        com.melvovan.mobile.content.mylist.view.MyListFragment.triggerSearch_aroundBody48(
                state[0] as MyListFragment?,
                state[1] as String?,
                state[2] as JoinPoint?)
        return null
    }
}
