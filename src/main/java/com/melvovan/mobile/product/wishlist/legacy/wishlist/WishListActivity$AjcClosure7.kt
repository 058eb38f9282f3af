/*
 * Around-advice closure: run passes the activity, the BaseWishListFragment and the join point from
 * state slots 0 to 2 to WishListActivity.setWishListFragment_aroundBody6. It then returns null
 * because that call yields no value.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListActivity$AjcClosure7`(args:Array<Any?>):AroundClosure(args){
    override fun run(args:Array<Any?>):Any?{
        var state=state
        WishListActivity.setWishListFragment_aroundBody6(state[0]as com.melvovan.mobile.product.wishlist.legacy.wishlist.WishListActivity,state[1]as com.melvovan.mobile.product.wishlist.legacy.wishlist.BaseWishListFragment,state[2]as JoinPoint)
        return null
        }
    }
