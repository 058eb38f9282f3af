/*
 * Lets AspectJ around advice proceed into the getFavoritesItemActions body numbered 108 and return
 * its value.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListFragment$AjcClosure109`(objects: Array<Any?>) : AroundClosure(objects) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // Reads the fragment from slot 0 and the JoinPoint from slot 1; args is unused.
        return MyListFragment.getFavoritesItemActions_aroundBody108(state[0] as MyListFragment, state[1] as JoinPoint)
    }
}
