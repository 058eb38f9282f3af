/*
 * Lets AspectJ around advice proceed into onViewCreated$lambda$4_aroundBody174 using the fragment,
 * View and flag stored in the closure state; run returns null.
 */
package com.melvovan.mobile.product.mylist.view

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `MyListFragment$AjcClosure175`(os: Array<Any>) : AroundClosure(os)
{
    override fun run(os: Array<Any>): Any?
    {
        val state = this.state;
        // The state holds, in order, the fragment, a View, a boxed Boolean and the JoinPoint;
        // Conversions.booleanValue unboxes index 2.
        MyListFragment.`onViewCreated$lambda$4_aroundBody174`(state[0] as MyListFragment?, state[1] as View?, Conversions.booleanValue(state[2]), state[3] as JoinPoint?);
        return null;
    }
}
