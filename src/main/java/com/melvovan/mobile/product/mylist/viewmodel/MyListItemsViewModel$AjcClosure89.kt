/*
 * Resumes parseData_aroundBody88 so an around advice can proceed with parsing; state[1] is cast to
 * a nullable UgcFavoriteItems, so a missing payload reaches the body as null, and its result is
 * returned.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import com.melvovan.mobile.service.model.product.wishlist.UgcFavoriteItems
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListItemsViewModel$AjcClosure89`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        return MyListItemsViewModel.parseData_aroundBody88(state[0] as MyListItemsViewModel, state[1] as UgcFavoriteItems?, state[2] as JoinPoint)
    }
}
