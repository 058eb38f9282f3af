/*
 * Lets an AspectJ proceeding join point run onItemClick_aroundBody2 on the favorites actions
 * object, using the stored item and join point.
 */
package com.melvovan.mobile.product.mylist.view

import com.melvovan.mobile.content.mylist.model.MyListItem
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListFragment$favoritesItemActions$1$AjcClosure3`(args: Array<Any>) : AroundClosure(args) {
    /**
     * The args parameter is ignored. The stored array is cast by position (actions object,
     * MyListItem, join point), and null is returned.
     */
    override fun run(args: Array<Any>?): Any? {
        var state = state
        `MyListFragment$favoritesItemActions$1`.onItemClick_aroundBody2(
            state[0] as `MyListFragment$favoritesItemActions$1`,
            state[1] as MyListItem,
            state[2] as JoinPoint
        )
        return null
    }
}
