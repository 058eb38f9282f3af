/*
 * AspectJ around-closure that calls access$setConfigPrefs$p_aroundBody40 with slot 0 as the view,
 * slot 1 cast to ConfigPrefs and slot 2 as the join point, and then returns null.
 */
package com.melvovan.mobile.content.catalog.newhome.sections.bestselling

import com.melvovan.mobile.postpay.preferences.ConfigPrefs
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

@Suppress("all")
class `BestSellingView$AjcClosure41`(os: Array<Any>) : AroundClosure(os) {

    override fun run(os: Array<Any>): Any? {
        val state = state
        BestSellingView.`access$setConfigPrefs$p_aroundBody40`(state[0] as BestSellingView, state[1] as ConfigPrefs, state[2] as JoinPoint)
        return null
    }
}
