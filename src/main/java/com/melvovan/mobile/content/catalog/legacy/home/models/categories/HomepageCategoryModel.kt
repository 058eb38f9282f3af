/*
 * Immutable value holder for three nullable strings, compared and hashed by value.
 */
package com.melvovan.mobile.content.catalog.legacy.home.models.categories

data class HomepageCategoryModel(
    val name: String?,
    val imageUrl: String?,
    val urlName: String?
)
