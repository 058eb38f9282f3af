/*
 * One section's settings, each field nullable and null by default.
 */
package com.melvovan.mobile.product.newhome.personalized

data class SectionConfig(
    val id: String? = null,
    val isEnabled: Boolean? = null,
    val rank: Int? = null,
    val sectionLabel: String? = null
)
