/*
 * Closure whose state holds only the JoinPoint. Run passes it to
 * getMyListItemsViewModel$annotations_aroundBody22 and returns null.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListFragment$AjcClosure23`(os: Array<Any>) : AroundClosure(os)
{
    override fun run(os: Array<Any>): Any?
    {
        val state = this.state;
        MyListFragment.`getMyListItemsViewModel$annotations_aroundBody22`(state[0] as JoinPoint?);
        return null;
    }
}
