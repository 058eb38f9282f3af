/*
 * Lets AspectJ around advice proceed into the getFavoritesItemActions body numbered 110, pairing
 * with closure 109.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListFragment$AjcClosure111`(objects: Array<Any?>) : AroundClosure(objects) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // The body's value is passed straight back to the advice.
        return MyListFragment.getFavoritesItemActions_aroundBody110(state[0] as MyListFragment, state[1] as JoinPoint)
    }
}
