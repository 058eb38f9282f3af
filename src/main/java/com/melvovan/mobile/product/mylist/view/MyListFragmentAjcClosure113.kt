/*
 * Lets AspectJ around advice proceed into the getFavoritesItemActions annotations body numbered
 * 112.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListFragment$AjcClosure113`(objects: Array<Any?>) : AroundClosure(objects) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // This body takes no fragment instance, so state holds only the JoinPoint, in slot 0.
        MyListFragment.`getFavoritesItemActions$annotations_aroundBody112`(state[0] as JoinPoint)
        return null
    }
}
