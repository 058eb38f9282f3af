/*
 * Holds a single optional type string, null when not supplied.
 */
package com.melvovan.mobile.content.plp.model

data class EngagedSignal(val type: String? = null)
