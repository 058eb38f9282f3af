/*
 * Closure that calls checkEmptyState$lambda$6$lambda$5_aroundBody176 with only the View at
 * state[0] and the JoinPoint at state[1]. No fragment is passed, and run returns null.
 */
package com.melvovan.mobile.product.mylist.view

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListFragment$AjcClosure177`(os: Array<Any>) : AroundClosure(os)
{
    override fun run(os: Array<Any>): Any?
    {
        val state = this.state;
        MyListFragment.`checkEmptyState$lambda$6$lambda$5_aroundBody176`(state[0] as View?, state[1] as JoinPoint?);
        return null;
    }
}
