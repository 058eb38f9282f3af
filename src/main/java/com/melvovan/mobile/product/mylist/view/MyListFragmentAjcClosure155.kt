/*
 * Lets AspectJ around advice proceed into appendShareLink body 154, the twin of closure 153, and
 * return its value.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListFragment$AjcClosure155`(objects: Array<Any?>) : AroundClosure(objects) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // Slot 1 must hold a non-null String for the cast to succeed.
        return MyListFragment.appendShareLink_aroundBody154(state[0] as MyListFragment, state[1] as String, state[2] as JoinPoint)
    }
}
