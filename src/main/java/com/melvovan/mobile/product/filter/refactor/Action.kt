/*
 * Pairs an action type with an optional untyped payload, null by default.
 */
package com.melvovan.mobile.product.filter.refactor

data class Action(
    val actionType: ActionType,
    val payload: Any? = null
)
