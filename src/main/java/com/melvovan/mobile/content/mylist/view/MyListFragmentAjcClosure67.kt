/*
 * Lets AspectJ around advice proceed into setSortItem_aroundBody66, passing the fragment, the
 * SortItem and the join point from state slots 0 to 2.
 */
package com.melvovan.mobile.content.mylist.view

import com.melvovan.mobile.content.mylist.model.SortItem

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListFragment$AjcClosure67`(args: Array<Any?>?) : AroundClosure(args) {
    override fun run(args: Array<Any?>?): Any? {
        com.melvovan.mobile.content.mylist.view.MyListFragment.setSortItem_aroundBody66(
                state[0] as MyListFragment?,
                state[1] as SortItem?,
                state[2] as JoinPoint?)
        // The body yields no value, so advice always gets null.
        return null
    }
}
