/*
 * Lets AspectJ around advice resume onDestroyView_aroundBody66 by passing it the bottom sheet and
 * join point held in the captured state.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListFolderChooseBottomSheet$AjcClosure67`(args: Array<Any?>?): AroundClosure(args) {

    override fun run(args: Array<Any?>?): Any? {
        // The args parameter is not read, and null is returned because the resumed body yields
        // nothing.
        val state = state
        MyListFolderChooseBottomSheet.onDestroyView_aroundBody66(state[0] as MyListFolderChooseBottomSheet, state[1] as JoinPoint)
        return null
    }
}
