/*
 * Around-advice closure: run calls WishListActivity.isEditMode_aroundBody8 with the activity and
 * join point from state slots 0 and 1. It boxes the Boolean result with Conversions.booleanObject
 * so that run can return it as Any?.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `WishListActivity$AjcClosure9`(args:Array<Any?>):AroundClosure(args){
    override fun run(args:Array<Any?>):Any?{
        var state=state
        return Conversions.booleanObject(WishListActivity.isEditMode_aroundBody8(state[0]as com.melvovan.mobile.product.wishlist.legacy.wishlist.WishListActivity,state[1]as JoinPoint))
        }
    }
