/*
 * Around closure that returns getUpdateFolderVisibilityResponse_aroundBody24 for the view model in
 * state[0] and the join point in state[1].
 */
package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `MyListActionsViewModel$AjcClosure25` public constructor(array: Array<Any?>) : AroundClosure(array) {
    override fun run(objectArray: Array<Any?>): Any? {
        return MyListActionsViewModel.getUpdateFolderVisibilityResponse_aroundBody24(state[0] as MyListActionsViewModel?, state[1] as JoinPoint?)
    }
}
