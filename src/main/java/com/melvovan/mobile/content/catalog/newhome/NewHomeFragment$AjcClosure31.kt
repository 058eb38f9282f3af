/*
 * Closure whose run passes the fragment, a nullable CustomerLocalesAndCountryCodeModel and the
 * join point, read from state indices 0 to 2, to showLocationConfirmationDialog_aroundBody30. A
 * null model passes its cast, and run returns null.
 */
package com.melvovan.mobile.content.catalog.newhome

import com.melvovan.mobile.content.catalog.newhome.model.CustomerLocalesAndCountryCodeModel
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `NewHomeFragment$AjcClosure31`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = state
        NewHomeFragment.showLocationConfirmationDialog_aroundBody30(
            state[0] as NewHomeFragment,
            state[1] as CustomerLocalesAndCountryCodeModel?,
            state[2] as JoinPoint
        )
        return null
    }
}
