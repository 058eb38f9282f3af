/*
 * Lets an AspectJ around advice proceed into initParams_aroundBody12, reading the fragment, a
 * nullable Bundle and the join point from state indexes 0 to 2; a different order makes the casts
 * throw.
 */
package com.melvovan.mobile.content.plp.view

import android.os.Bundle
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `SearchProductsFragmentR$AjcClosure13`(args: Array<out Any>) : AroundClosure(args) {
    public override fun run(args: Array<out Any>): Any? {
        val state = state
        val fragment = state[0] as SearchProductsFragmentR
        val bundle = state[1] as Bundle?
        val joinPoint = state[2] as JoinPoint?
        SearchProductsFragmentR.initParams_aroundBody12(fragment, bundle, joinPoint)
        return null
    }
}
