/*
 * Closure whose run forwards the fragment at state[0] and the JoinPoint at state[1] to
 * access$resetSearchView_aroundBody204, then returns null.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListFragment$AjcClosure205`(os: Array<Any>) : AroundClosure(os)
{
    override fun run(os: Array<Any>): Any?
    {
        val state = this.state;
        MyListFragment.`access$resetSearchView_aroundBody204`(state[0] as MyListFragment?, state[1] as JoinPoint?);
        return null;
    }
}
