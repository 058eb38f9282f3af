/*
 * Holds the [lambda, JoinPoint] state built in PLBeanConverterConvertFiltersLambda.invoke; run
 * ignores its own argument and returns what invokeAroundBody0 builds from that stored state.
 */
package com.melvovan.mobile.content.plp.model.helper

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

internal class PLBeanConverterConvertFiltersLambdaAjcClosure1(paramArrayOfObject: Array<Any?>) : AroundClosure(paramArrayOfObject) {
    override fun run(paramArrayOfObject: Array<Any?>): Any? {
        val arrayOfObject = this.state
        return PLBeanConverterConvertFiltersLambda.invokeAroundBody0(arrayOfObject[0] as PLBeanConverterConvertFiltersLambda, arrayOfObject[1] as JoinPoint)
    }
}
