/*
 * Around-advice closure: run forwards the activity, the Menu and the join point from state slots 0
 * to 2 to WishListActivity.onCreateOptionsMenu_aroundBody88. It boxes the Boolean result with
 * Conversions.booleanObject because run must return an object.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import android.view.Menu

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `WishListActivity$AjcClosure89`(args:Array<Any?>):AroundClosure(args){
    override fun run(args:Array<Any?>):Any?{
        var state=state
        return Conversions.booleanObject(WishListActivity.onCreateOptionsMenu_aroundBody88(state[0]as com.melvovan.mobile.product.wishlist.legacy.wishlist.WishListActivity,state[1]as Menu,state[2]as JoinPoint))
        }
    }
