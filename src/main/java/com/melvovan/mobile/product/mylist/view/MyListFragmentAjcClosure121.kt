/*
 * Lets AspectJ around advice proceed into the fragment's showBottomSortMenu body numbered 120.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListFragment$AjcClosure121`(objects: Array<Any?>) : AroundClosure(objects) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        MyListFragment.showBottomSortMenu_aroundBody120(state[0] as MyListFragment, state[1] as JoinPoint)
        // Always returns null, so any result of the body is dropped.
        return null
    }
}
