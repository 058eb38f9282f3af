/*
 * Lets around advice proceed into getHomeListener_aroundBody0. run ignores its args and reads the
 * activity and join point from the state array given to the constructor.
 */
package com.melvovan.mobile.content.catalog.newhome

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ShopActivity$AjcClosure1` constructor(
    args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        return ShopActivity.getHomeListener_aroundBody0(state[0] as ShopActivity?, state[1] as JoinPoint?)
    }
}
