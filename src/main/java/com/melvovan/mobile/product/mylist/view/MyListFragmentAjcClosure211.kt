/*
 * Closure that calls access$getScreenTopOffset_aroundBody210 with the fragment and the JoinPoint.
 * Because run must return Any?, it boxes the Int result with Conversions.intObject.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `MyListFragment$AjcClosure211`(os: Array<Any>) : AroundClosure(os)
{
    override fun run(os: Array<Any>): Any?
    {
        val state = this.state;
        return Conversions.intObject(MyListFragment.`access$getScreenTopOffset_aroundBody210`(state[0] as MyListFragment?, state[1] as JoinPoint?));
    }
}
