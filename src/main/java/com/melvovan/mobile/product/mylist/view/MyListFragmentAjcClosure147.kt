/*
 * Lets AspectJ around advice proceed into performShare body 146, the twin of closure 145, with the
 * captured String.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListFragment$AjcClosure147`(objects: Array<Any?>) : AroundClosure(objects) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // Slot 1 must hold a non-null String, or the cast throws.
        MyListFragment.performShare_aroundBody146(state[0] as MyListFragment, state[1] as String, state[2] as JoinPoint)
        return null
    }
}
