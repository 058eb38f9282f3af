/*
 * Around-advice closure: run proceeds into WishListActivity$onCreate$1.invoke_aroundBody0, the
 * innermost step that calls SearchHistoryLayoutBinding.bind. It takes the function object, a
 * nullable View and the join point from state slots 0 to 2.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import android.view.View

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListActivity$onCreate$1$AjcClosure1`(args:Array<Any?>):AroundClosure(args){
    override fun run(args:Array<Any?>):Any?{
        var state=state
        return `WishListActivity$onCreate$1`.invoke_aroundBody0(state[0]as com.melvovan.mobile.product.wishlist.legacy.wishlist.`WishListActivity$onCreate$1`,state[1]as View?,state[2]as JoinPoint)
        }
    }
