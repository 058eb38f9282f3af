/*
 * Holds one category's optional display name and Long id; both default to null.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.more

data class ExploreMoreCategory(
    val displayName: String? = null,
    val id: Long? = null
)
