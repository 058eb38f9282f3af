/*
 * Around closure that returns getUpdateFolderResponse_aroundBody20 for the view model and join
 * point stored in the state array.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `MyListActionsViewModel$AjcClosure21` public constructor(array: Array<Any?>) : AroundClosure(array) {
    override fun run(objectArray: Array<Any?>): Any? {
        return MyListActionsViewModel.getUpdateFolderResponse_aroundBody20(state[0] as MyListActionsViewModel?, state[1] as JoinPoint?)
    }
}
