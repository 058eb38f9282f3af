/*
 * Holds [fragment, JoinPoint] from getFiltersPath; run ignores its argument and returns
 * getFiltersPathAroundBody10's result, which the override casts to String.
 */
package com.melvovan.mobile.content.plp.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

internal class BrandCategoryFragmentRAjcClosure11(paramArrayOfObject: Array<Any?>) : AroundClosure(paramArrayOfObject) {
    override fun run(paramArrayOfObject: Array<Any?>): Any? {
        val arrayOfObject = this.state
        return (arrayOfObject[0] as BrandCategoryFragmentR).getFiltersPathAroundBody10(arrayOfObject[1] as JoinPoint)
    }
}
