/*
 * Lets AspectJ around advice proceed into the fragment's showBottomFolderMenu body numbered 116.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListFragment$AjcClosure117`(objects: Array<Any?>) : AroundClosure(objects) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        MyListFragment.showBottomFolderMenu_aroundBody116(state[0] as MyListFragment, state[1] as JoinPoint)
        // Always returns null, so nothing flows back to the advice.
        return null
    }
}
