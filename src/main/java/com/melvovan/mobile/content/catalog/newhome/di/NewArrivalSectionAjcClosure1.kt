package com.melvovan.mobile.content.catalog.newhome.di

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Closure handed to CrashHandleAspect by NewArrivalSectionFactory.invoke; the state holds the
 * factory, scope, parameters and join point in that order.
 */
public class NewArrivalSectionAjcClosure1(args: Array<Any?>) : AroundClosure(args) {
	public override fun run(args: Array<Any?>?): Any? {
		val target = this.state[0]
		val scope = this.state[1]
		val parameters = this.state[2]
		val joinPoint = this.state[3]
		return NewArrivalSectionFactory.invokeAroundBody0(target as NewArrivalSectionFactory, scope as Scope, parameters as DefinitionParameters, joinPoint as JoinPoint)
	}
}
