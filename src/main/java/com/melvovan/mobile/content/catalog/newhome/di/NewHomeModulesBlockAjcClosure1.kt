/*
 * Reads a NewHomeModulesBlock, a Koin Module and a join point from state slots 0 to 2. It passes
 * them to NewHomeModulesBlock.invokeAroundBody0, then returns null.
 */
package com.melvovan.mobile.content.catalog.newhome.di

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.koin.core.module.Module

public class NewHomeModulesBlockAjcClosure1(args: Array<Any?>) : AroundClosure(args) {
	public override fun run(args: Array<Any?>?): Any? {
		val target = this.state[0]
		val module = this.state[1]
		val joinPoint = this.state[2]
		NewHomeModulesBlock.invokeAroundBody0(target as NewHomeModulesBlock, module as Module, joinPoint as JoinPoint)
		return null
	}
}
