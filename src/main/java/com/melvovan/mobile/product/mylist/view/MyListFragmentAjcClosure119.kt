/*
 * Lets AspectJ around advice proceed into the fragment's showBottomFolderMenu body numbered 118,
 * pairing with closure 117.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListFragment$AjcClosure119`(objects: Array<Any?>) : AroundClosure(objects) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // Slot 0 must be the fragment and slot 1 the JoinPoint.
        MyListFragment.showBottomFolderMenu_aroundBody118(state[0] as MyListFragment, state[1] as JoinPoint)
        return null
    }
}
