/*
 * Looks up which collection of current selections in the sort-filter model matches the kind of a
 * given selected filter item, by checking the item's subtype against each known
 * SelectedSortFilterItem subclass in turn. An unknown subtype returns null, and so does any
 * exception, which is first reported to HandleExceptionUtils, so callers must handle a null
 * result.
 */
package com.melvovan.mobile.product.plp.view

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.catalog.productlistv2.SelectedSortFilterItem
import com.melvovan.mobile.product.catalog.productlistv2.SortFilterModelInterface

/**
 * The value of selectedFilter is not read; only its subtype picks the collection, so two different
 * Brand items both return the same selectedBrandList.
 */
fun converter(selectedFilter: SelectedSortFilterItem, mSortFilterModel: SortFilterModelInterface): Set<SelectedSortFilterItem>? {
    return try {
        when (selectedFilter) {
            is SelectedSortFilterItem.Brand -> {
                mSortFilterModel.selectedBrandList
            }
            is SelectedSortFilterItem.Category -> {
                mSortFilterModel.selectedCategoryList
            }
            is SelectedSortFilterItem.HealthTopics -> {
                mSortFilterModel.selectedHealthTopicsList
            }
            is SelectedSortFilterItem.Price -> {
                mSortFilterModel.selectedPriceFilterList
            }
            is SelectedSortFilterItem.Specialty -> {
                mSortFilterModel.selectedSpecialtyFilterList
            }
            is SelectedSortFilterItem.Weight -> {
                mSortFilterModel.selectedWeightList
            }
            is SelectedSortFilterItem.SearchWithinKeyWord -> {
                // The search-within keyword is returned through the same Set-typed result as the
                // list selections, so callers treat it like any other selection collection.
                mSortFilterModel.searchWithinKeyWord
            }
            is SelectedSortFilterItem.Program -> {
                mSortFilterModel.selectedProgramFilter
            }
            is SelectedSortFilterItem.Discount -> {
                mSortFilterModel.selectedDiscountsList
            }
            else -> null
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("converter",e)
        null
    }
}
