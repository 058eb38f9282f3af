/*
 * Lets AspectJ around advice proceed into getMyListActionsViewModel_aroundBody6 with the fragment
 * and join point from slots 0 and 1, and returning its result unchanged.
 */
package com.melvovan.mobile.content.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListFragment$AjcClosure7`(args: Array<Any?>?) : AroundClosure(args) {
    override fun run(args: Array<Any?>?): Any? {
        return com.melvovan.mobile.content.mylist.view.MyListFragment.getMyListActionsViewModel_aroundBody6(
                state[0] as MyListFragment?, state[1] as JoinPoint?)
    }
}
