/*
 * Holds [fragment, JoinPoint] from getFiltersName; run ignores its argument and returns
 * getFiltersNameAroundBody12's result, which the override casts to String.
 */
package com.melvovan.mobile.content.plp.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

internal class BrandCategoryFragmentRAjcClosure13(paramArrayOfObject: Array<Any?>) : AroundClosure(paramArrayOfObject) {
    override fun run(paramArrayOfObject: Array<Any?>): Any? {
        val arrayOfObject = this.state
        return (arrayOfObject[0] as BrandCategoryFragmentR).getFiltersNameAroundBody12(arrayOfObject[1] as JoinPoint)
    }
}
