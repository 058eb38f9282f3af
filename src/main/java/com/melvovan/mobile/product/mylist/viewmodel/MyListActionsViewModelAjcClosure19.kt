/*
 * Around closure for getDeleteFolderResponse_aroundBody18 that leaves objectArray unused and takes
 * its two arguments from state.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `MyListActionsViewModel$AjcClosure19` public constructor(array: Array<Any?>) : AroundClosure(array) {
    override fun run(objectArray: Array<Any?>): Any? {
        return MyListActionsViewModel.getDeleteFolderResponse_aroundBody18(state[0] as MyListActionsViewModel?, state[1] as JoinPoint?)
    }
}
