/*
 * Closure whose run passes the fragment at state[0] and the JoinPoint at state[1] to
 * getKoin_aroundBody168 and returns that result as it is.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListFragment$AjcClosure169`(os: Array<Any>) : AroundClosure(os)
{
    override fun run(os: Array<Any>): Any?
    {
        val state = this.state;
        return MyListFragment.getKoin_aroundBody168(state[0] as MyListFragment?, state[1] as JoinPoint?);
    }
}
