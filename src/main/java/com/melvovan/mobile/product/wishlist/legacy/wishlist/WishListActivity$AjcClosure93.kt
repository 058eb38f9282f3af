/*
 * Around-advice closure: run calls WishListActivity.initEditView_aroundBody92 with the activity
 * and join point from state slots 0 and 1. It returns null because that call yields nothing.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListActivity$AjcClosure93`(args:Array<Any?>):AroundClosure(args){
    override fun run(args:Array<Any?>):Any?{
        var state=state
        WishListActivity.initEditView_aroundBody92(state[0]as com.melvovan.mobile.product.wishlist.legacy.wishlist.WishListActivity,state[1]as JoinPoint)
        return null
        }
    }
