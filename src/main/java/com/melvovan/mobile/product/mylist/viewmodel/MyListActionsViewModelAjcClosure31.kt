/*
 * Around closure for getGetFavoriteFoldersResponse_aroundBody30 that ignores objectArray and
 * returns the body's result for the stored arguments.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `MyListActionsViewModel$AjcClosure31` public constructor(array: Array<Any?>) : AroundClosure(array) {
    override fun run(objectArray: Array<Any?>): Any? {
        return MyListActionsViewModel.getGetFavoriteFoldersResponse_aroundBody30(state[0] as MyListActionsViewModel?, state[1] as JoinPoint?)
    }
}
