/*
 * Holds [fragment, JoinPoint] from filterProductsV3; run ignores its argument, calls
 * filterProductsV3AroundBody4 and returns null because the body returns nothing.
 */
package com.melvovan.mobile.content.plp.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

internal class BrandCategoryFragmentRAjcClosure5(paramArrayOfObject: Array<Any?>) : AroundClosure(paramArrayOfObject) {
    override fun run(paramArrayOfObject: Array<Any?>): Any? {
        val arrayOfObject = this.state
        (arrayOfObject[0] as BrandCategoryFragmentR).filterProductsV3AroundBody4(arrayOfObject[1] as JoinPoint)
        return null
    }
}
