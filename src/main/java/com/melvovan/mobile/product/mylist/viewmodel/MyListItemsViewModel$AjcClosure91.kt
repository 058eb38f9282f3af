/*
 * Resumes parseData_aroundBody90, the second parse body, passing a nullable UgcFavoriteItems from
 * state[1] along with the view model and join point, and returns the body's result.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import com.melvovan.mobile.service.model.product.wishlist.UgcFavoriteItems
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListItemsViewModel$AjcClosure91`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        return MyListItemsViewModel.parseData_aroundBody90(state[0] as MyListItemsViewModel, state[1] as UgcFavoriteItems?, state[2] as JoinPoint)
    }
}
