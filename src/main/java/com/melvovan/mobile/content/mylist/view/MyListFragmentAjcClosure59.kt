/*
 * Lets AspectJ around advice proceed into favoritesItemActions$annotations_aroundBody58. Here
 * there is no fragment, so slot 0 holds the join point.
 */
package com.melvovan.mobile.content.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListFragment$AjcClosure59`(args: Array<Any?>?) : AroundClosure(args) {
    override fun run(args: Array<Any?>?): Any? {
        com.melvovan.mobile.content.mylist.view.MyListFragment.`favoritesItemActions$annotations_aroundBody58`(
                state[0] as JoinPoint?)
        return null
    }
}
