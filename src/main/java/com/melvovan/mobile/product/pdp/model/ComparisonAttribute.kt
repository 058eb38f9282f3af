/*
 * Holds a nullable comparison attribute name, value and tooltip text.
 */
package com.melvovan.mobile.product.pdp.model

data class ComparisonAttribute(
    val name: String? = null,
    val value: String? = null,
    val tooltip: String? = null
)
