/*
 * Resumes behavior accessor body 102 for the sheet in state slot 0 and returns its result.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListFolderChooseBottomSheet$AjcClosure103`(state: Array<Any?>) : AroundClosure(state) {

    /**
     * Marks run as throwing Throwable for Java callers, matching the AroundClosure contract, so
     * exceptions from the body pass straight through.
     */
    @Throws(Throwable::class)
    override fun run(args: Array<Any>) : Any? {
        val state = state
        val myListFolderChooseBottomSheet = state[0] as MyListFolderChooseBottomSheet
        val thisJoinPoint = state[1] as JoinPoint
        return MyListFolderChooseBottomSheet.`access$getBehavior$p_aroundBody102`(myListFolderChooseBottomSheet, thisJoinPoint)
    }
}
