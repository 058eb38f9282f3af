/*
 * Resumes the static `getMyListActionsViewModel$annotations_aroundBody6`, whose only captured
 * value is the join point at index 0.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListFolderChooseBottomSheet$AjcClosure7`(args: Array<Any?>?): AroundClosure(args) {

    override fun run(args: Array<Any?>?): Any? {
        // No instance is captured, so the state array needs just one element, and null goes back
        // to the advice.
        val state = state
        MyListFolderChooseBottomSheet.`getMyListActionsViewModel$annotations_aroundBody6`(state[0] as JoinPoint)
        return null
    }
}
