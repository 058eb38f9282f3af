/*
 * Carries a required client action and id, plus an optional message that defaults to null.
 */
package com.melvovan.mobile.core.models.legacy

data class IncompatibilityNotice(

    val clientAction: ClientAction,
    val incompatibleId: String,
    val message: String? = null)
