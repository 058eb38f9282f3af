/*
 * Closure whose run forwards the fragment at state[0] and the JoinPoint at state[1] to
 * access$checkEmptyState_aroundBody222, then returns null.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListFragment$AjcClosure223`(os: Array<Any>) : AroundClosure(os)
{
    override fun run(os: Array<Any>): Any?
    {
        val state = this.state;
        MyListFragment.`access$checkEmptyState_aroundBody222`(state[0] as MyListFragment?, state[1] as JoinPoint?);
        return null;
    }
}
