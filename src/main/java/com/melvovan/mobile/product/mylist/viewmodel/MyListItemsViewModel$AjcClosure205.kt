/*
 * Lets around advice proceed into getAllPages$lambda$13_aroundBody204, rebuilding a BooleanRef
 * flag, two UgcFavoriteItems values and the join point from four state slots.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import com.melvovan.mobile.service.model.product.wishlist.UgcFavoriteItems
import kotlin.jvm.internal.Ref
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListItemsViewModel$AjcClosure205`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = state
        // BooleanRef is a mutable holder, so a flag change inside the body is seen by every holder
        // of that reference; the result is returned.
        return MyListItemsViewModel.`getAllPages$lambda$13_aroundBody204`(
            state[0] as Ref.BooleanRef?,
            state[1] as UgcFavoriteItems?,
            state[2] as UgcFavoriteItems?,
            state[3] as JoinPoint?
        )
    }
}
