/*
 * Bridge the aspect runs to reach the real construction: it reads target, scope, parameters and
 * join point from state slots 0 to 3 and returns what
 * RecommendationSectionFactory.invokeAroundBody0 builds.
 */
package com.melvovan.mobile.content.catalog.newhome.di

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

public class RecommendationSectionAjcClosure1(args: Array<Any?>) : AroundClosure(args) {
	public override fun run(args: Array<Any?>?): Any? {
		// The casts throw unless slots hold these types in this order, as
		// RecommendationSectionFactory.invoke fills them.
		val target = this.state[0]
		val scope = this.state[1]
		val parameters = this.state[2]
		val joinPoint = this.state[3]
		return RecommendationSectionFactory.invokeAroundBody0(target as RecommendationSectionFactory, scope as Scope, parameters as DefinitionParameters, joinPoint as JoinPoint)
	}
}
