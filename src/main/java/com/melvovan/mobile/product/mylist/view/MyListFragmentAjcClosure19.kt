/*
 * Closure whose run passes the fragment at state[0] and the JoinPoint at state[1] to
 * getMyListItemsViewModel_aroundBody18 and returns its value unchanged.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListFragment$AjcClosure19`(os: Array<Any>) : AroundClosure(os)
{
    override fun run(os: Array<Any>): Any?
    {
        val state = this.state;
        return MyListFragment.getMyListItemsViewModel_aroundBody18(state[0] as MyListFragment?, state[1] as JoinPoint?);
    }
}
