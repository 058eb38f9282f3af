/*
 * Around-advice closure: run passes the activity, the Editable and the join point from state slots
 * 0 to 2 to WishListActivity.setEditable_aroundBody96. It returns null because that call yields
 * nothing.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import com.melvovan.mobile.base.legacy.classes.Editable

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListActivity$AjcClosure97`(args:Array<Any?>):AroundClosure(args){
    override fun run(args:Array<Any?>):Any?{
        var state=state
        WishListActivity.setEditable_aroundBody96(state[0]as com.melvovan.mobile.product.wishlist.legacy.wishlist.WishListActivity,state[1]as Editable,state[2]as JoinPoint)
        return null
        }
    }
