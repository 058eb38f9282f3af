/*
 * Lets AspectJ around advice proceed into the fragment's initClickListeners body numbered 106,
 * pairing with closure 105.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListFragment$AjcClosure107`(objects: Array<Any?>) : AroundClosure(objects) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        MyListFragment.initClickListeners_aroundBody106(state[0] as MyListFragment, state[1] as JoinPoint)
        // Always returns null, whatever the body does.
        return null
    }
}
