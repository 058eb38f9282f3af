/*
 * Nullable model of categories (id, label, urlName) plus a total, with every field defaulting to
 * null.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.selectedforyou

data class SelectedForYouModel(
    val categories: List<CategoryModel>? = null,
    val total: Int? = null,
) {
    data class CategoryModel(
        val id: Int? = null,
        val label: String? = null,
        val urlName: String? = null,
    )
}
