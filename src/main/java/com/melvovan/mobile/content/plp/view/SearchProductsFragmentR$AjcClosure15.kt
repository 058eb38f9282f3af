/*
 * Lets an AspectJ around advice proceed into onCreate_aroundBody14, reading the fragment, a
 * nullable Bundle and the join point from state indexes 0 to 2; run passes no result back and
 * returns null.
 */
package com.melvovan.mobile.content.plp.view

import android.os.Bundle
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `SearchProductsFragmentR$AjcClosure15`(args: Array<out Any>) : AroundClosure(args) {
    public override fun run(args: Array<out Any>): Any? {
        val state = state
        val fragment = state[0] as SearchProductsFragmentR
        val bundle = state[1] as Bundle?
        val joinPoint = state[2] as JoinPoint?
        SearchProductsFragmentR.onCreate_aroundBody14(fragment, bundle, joinPoint)
        return null
    }
}
