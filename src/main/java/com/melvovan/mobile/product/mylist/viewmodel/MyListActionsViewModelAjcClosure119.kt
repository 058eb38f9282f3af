/*
 * Around closure for access$get_favoriteFoldersResponse$p_aroundBody118, which ignores the
 * objectArray parameter in favor of the state passed to the constructor.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `MyListActionsViewModel$AjcClosure119` public constructor(array: Array<Any?>) : AroundClosure(array) {
    override fun run(objectArray: Array<Any?>): Any? {
        // Wrong types in either state slot make the casts throw.
        return MyListActionsViewModel.`access$get_favoriteFoldersResponse$p_aroundBody118`(state[0] as MyListActionsViewModel?, state[1] as JoinPoint?)
    }
}
