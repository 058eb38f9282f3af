/*
 * Lets AspectJ around advice proceed into myListActionsViewModel$annotations_aroundBody4. Here
 * there is no fragment, so slot 0 holds the join point.
 */
package com.melvovan.mobile.content.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListFragment$AjcClosure5`(args: Array<Any?>?) : AroundClosure(args) {
    override fun run(args: Array<Any?>?): Any? {
        com.melvovan.mobile.content.mylist.view.MyListFragment.`myListActionsViewModel$annotations_aroundBody4`(
                state[0] as JoinPoint?)
        return null
    }
}
