/*
 * Contract for receiving cart intents, with an optional teardown hook.
 */
package com.melvovan.mobile.prepay.carticl.ksa.actions

interface ActionHandler {
    fun dispatch(action: CartIntent)
    /**
     * Empty by default, so implementers override it only when needed.
     */
    fun onDestroy(){}
}
