/*
 * Holds an action's type and two label strings, each defaulting to null.
 */
package com.melvovan.mobile.content.plp.model.card

data class ActionDto(
    val type: String? = null,
    val label: String? = null,
    val labelRegistered: String? = null
)
