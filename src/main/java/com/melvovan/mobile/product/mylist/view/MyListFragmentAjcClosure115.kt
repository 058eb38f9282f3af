/*
 * Lets AspectJ around advice proceed into the getFavoritesItemActions annotations body numbered
 * 114.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListFragment$AjcClosure115`(objects: Array<Any?>) : AroundClosure(objects) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // Only the JoinPoint in slot 0 is read; null is always returned.
        MyListFragment.`getFavoritesItemActions$annotations_aroundBody114`(state[0] as JoinPoint)
        return null
    }
}
