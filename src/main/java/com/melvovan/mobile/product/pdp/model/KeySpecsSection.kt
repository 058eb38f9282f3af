package com.melvovan.mobile.product.pdp.model

/**
 * Key Specs section with section type, title, items, concerned items or certification items.
 */
data class KeySpecsSection(
    val sectionType: String? = null,
    val sectionTitle: String? = null,
    val items: List<LabelItem>? = null,
    val concernedItems: List<LabelItem>? = null,
    val certificationItems: List<CertificationItem>? = null,
)
