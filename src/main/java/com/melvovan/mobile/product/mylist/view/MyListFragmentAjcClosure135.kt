/*
 * Lets AspectJ around advice proceed into the fragment's addMyListToCart body numbered 134,
 * pairing with closure 133.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListFragment$AjcClosure135`(objects: Array<Any?>) : AroundClosure(objects) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        MyListFragment.addMyListToCart_aroundBody134(state[0] as MyListFragment, state[1] as JoinPoint)
        // Always returns null to the advice.
        return null
    }
}
