/*
 * Closure whose run passes the fragment and the JoinPoint to
 * access$getNotifyMeDialogHandler$p_aroundBody228 and returns the handler it yields, unchanged.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListFragment$AjcClosure229`(os: Array<Any>) : AroundClosure(os)
{
    override fun run(os: Array<Any>): Any?
    {
        val state = this.state;
        return MyListFragment.`access$getNotifyMeDialogHandler$p_aroundBody228`(state[0] as MyListFragment?, state[1] as JoinPoint?);
    }
}
