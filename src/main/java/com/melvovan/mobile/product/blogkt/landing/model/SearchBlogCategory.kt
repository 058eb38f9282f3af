/*
 * Holds the state for choosing a blog category.
 */
package com.melvovan.mobile.product.blogkt.landing.model

data class SearchBlogCategory(
    var selectedCategory: Category?,
    val categories: List<Category>?,
    val expanded: Boolean = false,
    val width: Int = 0,
) {
    /**
     * Read fresh on each access, since selectedCategory is a var; empty when no category is
     * selected.
     */
    val selectedDisplayName: String
        get() = selectedCategory?.displayName.orEmpty()
}
