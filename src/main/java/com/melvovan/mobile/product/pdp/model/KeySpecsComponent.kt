/*
 * Holds an optional list of key-spec sections, defaulting to null.
 */
package com.melvovan.mobile.product.pdp.model

data class KeySpecsComponent(
    val sections: List<KeySpecsSection>? = null
)
