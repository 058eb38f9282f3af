/*
 * Holds the filter path and name, the live sort/filter model and a clone taken at construction.
 * Edits go to the clone until applyChange copies its breadCrumbs back.
 */
package com.melvovan.mobile.product.filter.refactor.models

import com.melvovan.mobile.product.catalog.productlistv2.SortFilterModelInterface

data class FilterModel(

    val filtersPath: String,
    val filtersName: String,
    val sortFilterModel: SortFilterModelInterface,
    val bogoType: String? = null,
    val bogoId: String? = null,
    val defaultCategoryIds: List<String>? = null
) {
    /**
     * The !! throws during construction if clone returns null.
     */
    val sortFilterModelClone: SortFilterModelInterface = sortFilterModel.clone()!!

    fun applyChange() {
        sortFilterModel.breadCrumbs = sortFilterModelClone.breadCrumbs
    }
}
