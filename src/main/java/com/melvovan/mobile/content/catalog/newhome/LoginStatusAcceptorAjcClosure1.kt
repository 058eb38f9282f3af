/*
 * Runs LoginStatusAcceptor.accept's body when CrashHandleAspect invokes it, unpacking the
 * acceptor, model and join point from the state by position and passing them to
 * accept_aroundBody0.
 */
package com.melvovan.mobile.content.catalog.newhome

import com.melvovan.mobile.content.catalog.newhome.model.CustomerLocalesAndCountryCodeModel
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class LoginStatusAcceptorAjcClosure1(args: Array<Any?>) : AroundClosure(args) {
    @Throws(Throwable::class)
    override fun run(args: Array<Any?>): Any? {
        val acceptor =
                state[0]
        // The nullable cast lets a null model through to accept_aroundBody0, which handles null
        // itself.
        val model = state[1] as CustomerLocalesAndCountryCodeModel?
        val point = state[2] as JoinPoint
        LoginStatusAcceptor.accept_aroundBody0((acceptor as LoginStatusAcceptor<*>),
                model, point)
        return null
    }
}
