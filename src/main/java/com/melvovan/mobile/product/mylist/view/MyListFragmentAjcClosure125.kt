/*
 * Lets AspectJ around advice proceed into setSortItem body 124, passing along the sort item
 * captured with the call.
 */
package com.melvovan.mobile.product.mylist.view

import com.melvovan.mobile.content.mylist.model.SortItem
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListFragment$AjcClosure125`(objects: Array<Any?>) : AroundClosure(objects) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // State order is fragment, SortItem, JoinPoint; a null or foreign value in slot 1 makes
        // the cast throw.
        MyListFragment.setSortItem_aroundBody124(state[0] as MyListFragment, state[1] as SortItem, state[2] as JoinPoint)
        return null
    }
}
