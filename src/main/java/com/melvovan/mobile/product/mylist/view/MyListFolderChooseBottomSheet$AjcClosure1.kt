/*
 * Lets around advice proceed into the actions view model getter body and hands back whatever that
 * body returns.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListFolderChooseBottomSheet$AjcClosure1`(state: Array<Any?>) : AroundClosure(state) {

    override fun run(args: Array<Any>) : Any? {
        val state = state
        // Slot order must match how the state array was packed, or the cast throws.
        val myListFolderChooseBottomSheet = state[0] as MyListFolderChooseBottomSheet
        val thisJoinPoint = state[1] as JoinPoint
        return MyListFolderChooseBottomSheet.getMyListActionsViewModel_aroundBody0(myListFolderChooseBottomSheet, thisJoinPoint)
    }
}
