/*
 * An around-advice closure whose run returns the result of the getDeleteFromFolderResponse body,
 * using the view model and JoinPoint held in state slots 0 and 1.
 */
package com.melvovan.mobile.content.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `MyListItemsViewModel$AjcClosure19`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state: Array<Any?> = this.state
        return MyListItemsViewModel.getDeleteFromFolderResponse_aroundBody18(state[0] as MyListItemsViewModel,
                state[1] as JoinPoint)
    }
}
