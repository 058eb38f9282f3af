/*
 * Around closure for getCreateFolderResponse_aroundBody14 that reads the view model and join point
 * from state and returns the body's result.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `MyListActionsViewModel$AjcClosure15` public constructor(array: Array<Any?>) : AroundClosure(array) {
    override fun run(objectArray: Array<Any?>): Any? {
        return MyListActionsViewModel.getCreateFolderResponse_aroundBody14(state[0] as MyListActionsViewModel?, state[1] as JoinPoint?)
    }
}
