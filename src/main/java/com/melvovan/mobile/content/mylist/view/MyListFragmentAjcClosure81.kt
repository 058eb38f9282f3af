/*
 * Lets AspectJ around advice proceed into appendShareLink_aroundBody80 with the fragment, the
 * String and the join point from slots 0 to 2, and returning its result unchanged.
 */
package com.melvovan.mobile.content.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListFragment$AjcClosure81`(args: Array<Any?>?) : AroundClosure(args) {
    override fun run(args: Array<Any?>?): Any? {
        return com.melvovan.mobile.content.mylist.view.MyListFragment.appendShareLink_aroundBody80(
                state[0] as MyListFragment?,
                state[1] as String?,
                state[2] as JoinPoint?)
    }
}
