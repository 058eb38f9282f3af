/*
 * Lets AspectJ around advice proceed into MyListFragment.showDescription$default_aroundBody166 by
 * rebuilding its five arguments from the closure state; run returns null.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `MyListFragment$AjcClosure167`(os: Array<Any>) : AroundClosure(os)
{
    override fun run(os: Array<Any>): Any?
    {
        val state = this.state;
        // The state holds, in order, the fragment, a boxed Boolean, a boxed Int, an untyped value
        // and the JoinPoint; Conversions unboxes indices 1 and 2 before the call.
        MyListFragment.`showDescription$default_aroundBody166`(state[0] as MyListFragment?, Conversions.booleanValue(state[1]), Conversions.intValue(state[2]), state[3], state[4] as JoinPoint?);
        return null;
    }
}
