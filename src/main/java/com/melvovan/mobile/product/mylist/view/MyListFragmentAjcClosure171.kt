/*
 * Closure whose run passes the fragment at state[0] and the JoinPoint at state[1] to
 * getKoin_aroundBody170 and returns that result as it is.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListFragment$AjcClosure171`(os: Array<Any>) : AroundClosure(os)
{
    override fun run(os: Array<Any>): Any?
    {
        val state = this.state;
        return MyListFragment.getKoin_aroundBody170(state[0] as MyListFragment?, state[1] as JoinPoint?);
    }
}
