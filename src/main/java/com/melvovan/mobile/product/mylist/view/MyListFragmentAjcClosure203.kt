/*
 * Closure that forwards the fragment, a nullable String and the JoinPoint from its state to
 * access$triggerSearch_aroundBody202, then returns null.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListFragment$AjcClosure203`(os: Array<Any>) : AroundClosure(os)
{
    override fun run(os: Array<Any>): Any?
    {
        val state = this.state;
        MyListFragment.`access$triggerSearch_aroundBody202`(state[0] as MyListFragment?, state[1] as String?, state[2] as JoinPoint?);
        return null;
    }
}
