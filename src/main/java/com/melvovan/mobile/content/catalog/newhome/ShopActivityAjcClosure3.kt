/*
 * Lets around advice proceed into setHomeListener_aroundBody2 with the activity, the
 * HomeContract.HomeListener argument and the join point from state slots 0 to 2.
 */
package com.melvovan.mobile.content.catalog.newhome

import com.melvovan.mobile.content.catalog.legacy.home.HomeContract
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ShopActivity$AjcClosure3` constructor(
    args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        ShopActivity.setHomeListener_aroundBody2(state[0] as ShopActivity?, state[1] as HomeContract.HomeListener?, state[2] as JoinPoint?)
        return null
    }
}
