/*
 * Lets around advice proceed into _$_clearFindViewByIdCache_aroundBody34 with the activity and
 * join point from state slots 0 and 1.
 */
package com.melvovan.mobile.content.catalog.newhome

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ShopActivity$AjcClosure35` constructor(
    args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        ShopActivity.`_$_clearFindViewByIdCache_aroundBody34`(state[0] as ShopActivity?, state[1] as JoinPoint?)
        return null
    }
}
