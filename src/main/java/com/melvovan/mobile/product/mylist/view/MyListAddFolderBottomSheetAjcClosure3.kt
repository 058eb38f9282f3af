/*
 * AspectJ around closure whose run hands the saved bottom sheet and join point to the body that
 * returns the actions view model.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListAddFolderBottomSheet$AjcClosure3`(state: Array<Any?>) : AroundClosure(state) {
    /**
     * The args parameter is ignored: every input comes from the state array, and a wrong element
     * type throws ClassCastException.
     */
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        val bottomSheet = state[0] as MyListAddFolderBottomSheet
        val joinPoint = state[1] as JoinPoint
        return MyListAddFolderBottomSheet.getMyListActionsViewModel_aroundBody2(bottomSheet, joinPoint)
    }
}
