/*
 * Around-advice closure: run calls WishListActivity.getSearchListContainer_aroundBody70 with the
 * activity and join point from state slots 0 and 1, ignoring its own args.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListActivity$AjcClosure71`(args:Array<Any?>):AroundClosure(args){
    override fun run(args:Array<Any?>):Any?{
        var state=state
        return WishListActivity.getSearchListContainer_aroundBody70(state[0]as com.melvovan.mobile.product.wishlist.legacy.wishlist.WishListActivity,state[1]as JoinPoint)
        }
    }
