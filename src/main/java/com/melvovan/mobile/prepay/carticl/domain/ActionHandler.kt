/*
 * Functional handler that receives cart intents, with an optional no-op onDestroy cleanup hook.
 */
package com.melvovan.mobile.prepay.carticl.domain

fun interface ActionHandler {
    fun dispatch(action: CartIntent)

    fun onDestroy() {}
}
