/*
 * Resumes the body behind the behavior accessor for the given sheet and returns that body's result
 * to the around advice.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListFolderChooseBottomSheet$AjcClosure101`(state: Array<Any?>) : AroundClosure(state) {

    /**
     * The args array is ignored, and every input comes from state.
     */
    override fun run(args: Array<Any>) : Any? {
        val state = state
        val myListFolderChooseBottomSheet = state[0] as MyListFolderChooseBottomSheet
        val thisJoinPoint = state[1] as JoinPoint
        return MyListFolderChooseBottomSheet.`access$getBehavior$p_aroundBody100`(myListFolderChooseBottomSheet, thisJoinPoint)
    }
}
