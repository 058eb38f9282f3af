/*
 * Lets AspectJ around advice proceed into setSortItem body 126, the twin of closure 125, with the
 * captured sort item.
 */
package com.melvovan.mobile.product.mylist.view

import com.melvovan.mobile.content.mylist.model.SortItem
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListFragment$AjcClosure127`(objects: Array<Any?>) : AroundClosure(objects) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // Slot 1 must hold a non-null SortItem, or the cast throws.
        MyListFragment.setSortItem_aroundBody126(state[0] as MyListFragment, state[1] as SortItem, state[2] as JoinPoint)
        return null
    }
}
