/*
 * Holds [fragment, bundle, JoinPoint] from initParams; run ignores its argument, calls
 * initParamsAroundBody0 with that state and returns null because the body returns nothing.
 */
package com.melvovan.mobile.content.plp.view

import android.os.Bundle
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

internal class BrandCategoryFragmentRAjcClosure1(paramArrayOfObject: Array<Any?>) : AroundClosure(paramArrayOfObject) {
    override fun run(paramArrayOfObject: Array<Any?>): Any? {
        val arrayOfObject = this.state
        (arrayOfObject[0] as BrandCategoryFragmentR).initParamsAroundBody0(arrayOfObject[1] as Bundle?, arrayOfObject[2] as JoinPoint)
        return null
    }
}
