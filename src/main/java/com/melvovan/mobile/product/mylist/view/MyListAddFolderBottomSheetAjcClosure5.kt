/*
 * AspectJ around closure for the actions view model annotations body, which receives just the join
 * point from state element 0.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListAddFolderBottomSheet$AjcClosure5`(state: Array<Any?>) : AroundClosure(state) {
    override fun run(args: Array<Any?>): Any? {
        MyListAddFolderBottomSheet.`getMyListActionsViewModel$annotations_aroundBody4`(this.state[0] as JoinPoint)
        // That body yields no value, so null is returned.
        return null
    }
}
