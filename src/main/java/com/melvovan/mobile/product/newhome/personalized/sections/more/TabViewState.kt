package com.melvovan.mobile.product.newhome.personalized.sections.more

/**
 * One tab's title and selection flag, built by setCategories.
 */
internal data class TabViewState(
    val category: String,
    val selected: Boolean
)
