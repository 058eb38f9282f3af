/*
 * Around closure for getUpdateFolderVisibilityResponse_aroundBody26 that takes its arguments from
 * the state array and returns the body's result as is.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `MyListActionsViewModel$AjcClosure27` public constructor(array: Array<Any?>) : AroundClosure(array) {
    override fun run(objectArray: Array<Any?>): Any? {
        return MyListActionsViewModel.getUpdateFolderVisibilityResponse_aroundBody26(state[0] as MyListActionsViewModel?, state[1] as JoinPoint?)
    }
}
