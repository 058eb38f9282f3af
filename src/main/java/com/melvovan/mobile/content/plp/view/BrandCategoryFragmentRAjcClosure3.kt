/*
 * Holds [fragment, JoinPoint] from getProductsV3; run ignores its argument, calls
 * getProductsV3AroundBody2 and returns null because the body returns nothing.
 */
package com.melvovan.mobile.content.plp.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

internal class BrandCategoryFragmentRAjcClosure3(paramArrayOfObject: Array<Any?>) : AroundClosure(paramArrayOfObject) {
    override fun run(paramArrayOfObject: Array<Any?>): Any? {
        val arrayOfObject = this.state
        (arrayOfObject[0] as BrandCategoryFragmentR).getProductsV3AroundBody2(arrayOfObject[1] as JoinPoint)
        return null
    }
}
