/*
 * Holds [fragment, displayName, JoinPoint] from updateDisplayName, where displayName may be null;
 * run passes them to updateDisplayNameAroundBody6 and returns null.
 */
package com.melvovan.mobile.content.plp.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

internal class BrandCategoryFragmentRAjcClosure7(paramArrayOfObject: Array<Any?>) : AroundClosure(paramArrayOfObject) {
    override fun run(paramArrayOfObject: Array<Any?>): Any? {
        val arrayOfObject = this.state
        (arrayOfObject[0] as BrandCategoryFragmentR).updateDisplayNameAroundBody6(arrayOfObject[1] as String?, arrayOfObject[2] as JoinPoint)
        return null
    }
}
