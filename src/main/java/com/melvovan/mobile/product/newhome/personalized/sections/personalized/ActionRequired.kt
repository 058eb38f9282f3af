/*
 * Groups an optional title with optional order entries needing action; both default to null.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.personalized

data class ActionRequired(
    val title: String? = null,
    val items: List<LatestOrder>? = null
)
