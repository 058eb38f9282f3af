/*
 * Decides whether a product-list screen shows visual filter carousels or the new-brands layout. It
 * checks the fragment's concrete type together with its deal type, collection name or filter name.
 * Any exception is reported through HandleExceptionUtils, and the check then returns false.
 */
package com.melvovan.mobile.product.plp.view.ext

import androidx.fragment.app.Fragment

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.Constants
import com.melvovan.mobile.commons.utils.legacy.isVisualCategoryFiltersEnable
import com.melvovan.mobile.product.plp.view.CategoryProductsFragmentR
import com.melvovan.mobile.product.plp.view.DealsProductsFragmentR
import com.melvovan.mobile.product.plp.view.ProductCollectionListFragmentR

const val AUTO_SHIP_SAVE = "autoship-save"

/**
 * Carousels need both the global visual-category-filters switch and a matching screen. For
 * example, a category fragment with filtersName "brands-of-the-week" yields true only when
 * isVisualCategoryFiltersEnable() is also true.
 */
fun Fragment.isVisualFilterCarouselsEnable(): Boolean{
    try {
        val enable = when (this) {
            is DealsProductsFragmentR -> when (getDealType()) {
                Constants.CatalogV3DealsType.SPECIALS, Constants.CatalogV3DealsType.CLEARANCE, Constants.CatalogV3DealsType.NEW -> true
                else -> false
            }
            is ProductCollectionListFragmentR -> collectionName == AUTO_SHIP_SAVE
            is CategoryProductsFragmentR -> filtersName == "brands-of-the-week"
            else -> false
        }
        return isVisualCategoryFiltersEnable() && enable
    } catch (ex: Exception) {
        HandleExceptionUtils.handleException("isVisualFilterCarouselsEnable", ex)
    }
    // Reached only after an exception was reported.
    return false
}

/**
 * Covers NEW deals and "brands-of-the-week" categories without consulting the global switch;
 * collection screens and every other fragment give false.
 */
fun Fragment.isNewBrandsEnable(): Boolean {
    try {
        return when (this) {
            is DealsProductsFragmentR -> when (getDealType()) {
                Constants.CatalogV3DealsType.NEW -> true
                else -> false
            }
            is CategoryProductsFragmentR -> filtersName == "brands-of-the-week"
            else -> false
        }
    } catch (ex: Exception) {
        HandleExceptionUtils.handleException("isNewBrandsEnable", ex)
    }
    return false
}
