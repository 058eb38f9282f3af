/*
 * Closure that reads the fragment, a View and the JoinPoint from state indices 0 to 2 and passes
 * them to initClickListeners$lambda$8_aroundBody184; run returns null.
 */
package com.melvovan.mobile.product.mylist.view

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListFragment$AjcClosure185`(os: Array<Any>) : AroundClosure(os)
{
    override fun run(os: Array<Any>): Any?
    {
        val state = this.state;
        MyListFragment.`initClickListeners$lambda$8_aroundBody184`(state[0] as MyListFragment?, state[1] as View?, state[2] as JoinPoint?);
        return null;
    }
}
