package com.melvovan.mobile.product.plp.helper

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.catalog.productlistv2.SelectedSortFilterItem
import com.melvovan.mobile.product.catalog.productlistv2.SortFilterModelInterface
import com.melvovan.mobile.product.filter.refactor.models.SelectedSection
import java.util.LinkedHashSet

/**
 * A null selection clears the category list to an empty set. Otherwise the list holds exactly the
 * one given category.
 */
internal fun SortFilterModelInterface.applyChangesOfSelectedCategory(selectedCategory: SelectedSection? = null) {
    try {
        this@applyChangesOfSelectedCategory.selectedCategoryList = if (selectedCategory != null)
            mutableSetOf(SelectedSortFilterItem.Category(selectedCategory.id, selectedCategory.name))
        else
            LinkedHashSet()
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("applyChangesOfSelectedCategory", e, "Product")
    }
}
