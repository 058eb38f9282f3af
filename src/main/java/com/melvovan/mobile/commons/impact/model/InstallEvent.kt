/*
 * Pairs a click id with googAid as nullable strings, both defaulting to null.
 */
package com.melvovan.mobile.commons.impact.model

data class InstallEvent(val clickId: String? = null,
                        val googAid: String? = null)
