/*
 * Closure that unboxes state[1] to a Boolean and passes it, together with the fragment and the
 * JoinPoint, to access$showDescription_aroundBody214; run returns null.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `MyListFragment$AjcClosure215`(os: Array<Any>) : AroundClosure(os)
{
    override fun run(os: Array<Any>): Any?
    {
        val state = this.state;
        MyListFragment.`access$showDescription_aroundBody214`(state[0] as MyListFragment?, Conversions.booleanValue(state[1]), state[2] as JoinPoint?);
        return null;
    }
}
