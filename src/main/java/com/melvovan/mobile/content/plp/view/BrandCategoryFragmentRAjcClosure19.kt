/*
 * Holds [fragment, JoinPoint] from onDestroyView; run calls onDestroyViewAroundBody18 and returns
 * null, and a null fragment in the state throws at the !! operator.
 */
package com.melvovan.mobile.content.plp.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

internal class BrandCategoryFragmentRAjcClosure19(paramArrayOfObject: Array<Any?>) : AroundClosure(paramArrayOfObject) {
    public override fun run(paramArrayOfObject: Array<Any?>): Any? {
        val arrayOfObject: Array<Any?> = this.state
        (arrayOfObject[0] as BrandCategoryFragmentR?)!!.onDestroyViewAroundBody18(arrayOfObject[1] as JoinPoint)
        return null
    }
}
