/*
 * Unpacks an acceptor, a nullable error and a join point from the three-slot state by position,
 * hands them to LoginStatusErrorAcceptor.accept_aroundBody0, and returns null to the aspect.
 */
package com.melvovan.mobile.content.catalog.newhome

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class LoginStatusErrorAcceptorAjcClosure1(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val acceptor =
                state[0]
        val error = state[1] as Throwable?
        val point = state[2] as JoinPoint
        LoginStatusErrorAcceptor.accept_aroundBody0((acceptor as LoginStatusErrorAcceptor<*>),
                error, point)
        return null
    }
}
