/*
 * Lets AspectJ around advice proceed into showMakeShareableConfirmationDialog body 150, pairing
 * with closure 149.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListFragment$AjcClosure151`(objects: Array<Any?>) : AroundClosure(objects) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // Slot 0 must be the fragment and slot 1 the JoinPoint.
        MyListFragment.showMakeShareableConfirmationDialog_aroundBody150(state[0] as MyListFragment, state[1] as JoinPoint)
        return null
    }
}
