/*
 * Holds the shop-by-category section's UI state as an immutable value, which the view model
 * replaces with modified copies.
 */
package com.melvovan.mobile.product.storelanding.section.shopbycatagory

import com.melvovan.mobile.product.storelanding.data.CategoryData

data class CategoryState(
    val shouldShowViewAll: Boolean = false,
    val allDataShown: Boolean = true,
    val data: CategoryData? = null,
    val isLoading: Boolean = false,
    val type: CategoryType = CategoryType.Pill()
)
