/*
 * Around closure that calls getDeleteFolderResponse_aroundBody16 with state[0] as the view model
 * and state[1] as the join point, returning its result.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `MyListActionsViewModel$AjcClosure17` public constructor(array: Array<Any?>) : AroundClosure(array) {
    override fun run(objectArray: Array<Any?>): Any? {
        return MyListActionsViewModel.getDeleteFolderResponse_aroundBody16(state[0] as MyListActionsViewModel?, state[1] as JoinPoint?)
    }
}
