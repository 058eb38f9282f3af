/*
 * Lets AspectJ around advice proceed into the fragment's shareCurrentList body numbered 142,
 * pairing with closure 141.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListFragment$AjcClosure143`(objects: Array<Any?>) : AroundClosure(objects) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // Slot 0 must be the fragment and slot 1 the JoinPoint.
        MyListFragment.shareCurrentList_aroundBody142(state[0] as MyListFragment, state[1] as JoinPoint)
        return null
    }
}
