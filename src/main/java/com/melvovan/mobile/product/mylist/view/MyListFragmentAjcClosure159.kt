/*
 * Lets AspectJ around advice proceed into getScreenTopOffset body 158, pairing with closure 157,
 * and return its int.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `MyListFragment$AjcClosure159`(objects: Array<Any?>) : AroundClosure(objects) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // The int result is boxed by Conversions.intObject before it is returned.
        return Conversions.intObject(MyListFragment.getScreenTopOffset_aroundBody158(state[0] as MyListFragment, state[1] as JoinPoint))
    }
}
