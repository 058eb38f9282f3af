/*
 * Holds one option; every field defaults to null, so selected may be unset.
 */
package com.melvovan.mobile.product.trends.model

data class TrendsOption(val displayName: String? = null, val value: String? = null, val selected: Boolean? = null)
