/*
 * Defines the state a product list sort and filter screen reads and edits. It holds the option
 * catalogs offered to the user (brands, categories, weights, attributes, price ranges, sort
 * options) and the current selections as typed SelectedSortFilterItem sets or nullable single
 * values. It also holds price and rating bounds and currency display settings. Implementations can
 * be reset, cloned, cleared and flattened to a string map, and the two extension functions reduce
 * selected items to their ids.
 */
package com.melvovan.mobile.content.catalog.productlistv2.model.internal

import com.melvovan.mobile.content.filter.FilterSectionType
import com.melvovan.mobile.content.wishlist.model.SortPriceRangeListJsonModel
import com.melvovan.mobile.core.models.legacy.AttributeListJsonModel
import com.melvovan.mobile.core.models.legacy.CategoryListJsonModel
import com.melvovan.mobile.core.models.legacy.FilterFlag
import com.melvovan.mobile.core.models.legacy.ProductInfoJsonModel
import com.melvovan.mobile.core.models.legacy.SortFilterBrandListJsonModel
import com.melvovan.mobile.core.models.legacy.SortFilterDiscountsListJsonModel
import com.melvovan.mobile.core.models.legacy.SortFilterHideOutOfStockListJsonModel
import com.melvovan.mobile.core.models.legacy.SortFilterHtListJsonModel
import com.melvovan.mobile.core.models.legacy.SortFilterIncludeDiscontinuedListJsonModel
import com.melvovan.mobile.core.models.legacy.SortFilterSpecialtyListJsonModel
import com.melvovan.mobile.core.models.legacy.SortFilterWeightListJsonModel
import com.melvovan.mobile.core.models.legacy.SortOption

interface SortFilterModelInterface {
    fun setDefault()

    fun addHeaderTitleMap(sectionType: FilterSectionType, displayName: String)

    fun clone(): SortFilterModelInterface

    /**
     * As a Set, adding an item already present leaves it unchanged, judged by the item type's
     * equality.
     */
    var selectedHealthTopicsList: Set<SelectedSortFilterItem.HealthTopics>

    fun clearCategories()

    /**
     * Read-only here, unlike the other currency fields.
     */
    val currencySymbol: String

    var isCurrencySymbolOnLeft: Boolean

    var currencyCode: String

    var specialType: String

    var sortBy: Int

    var url: String

    var maximumPrice: Int

    var minimumPrice: Int

    val discountsListJsonModelList: List<SortFilterDiscountsListJsonModel>

    /**
     * Discount options are exposed read-only through discountsListJsonModelList and replaced
     * through this method.
     */
    fun setDiscountsJsonModelList(list: List<SortFilterDiscountsListJsonModel>)

    var totalCount: Int

    var hideOutOfStockJsonModel: SortFilterHideOutOfStockListJsonModel

    var includeDiscontinuedJsonModel: SortFilterIncludeDiscontinuedListJsonModel

    var selectedAttributeList: List<SelectedSortFilterItem.Attribute>

    var productInfoJsonModel: ProductInfoJsonModel

    var healthTopicListJsonModelList: List<SortFilterHtListJsonModel>

    var selectedHideOutOfStock: SelectedSortFilterItem.HideOutOfStock?

    var selectedIncludeDiscontinued: SelectedSortFilterItem.IncludeDiscontinued?

    var selectedCategoryList: Set<SelectedSortFilterItem.Category>

    var selectedBrandList: Set<SelectedSortFilterItem.Brand>

    var selectedSpecialtyFilterList: Set<SelectedSortFilterItem.Specialty>

    var selectedPriceFilterList: Set<SelectedSortFilterItem.Price>

    var selectedRating: SelectedSortFilterItem.Rating?

    var minimumRatingValue: Int

    var selectedWeightList: Set<SelectedSortFilterItem.Weight>

    var searchWithinKeyWord: Set<SelectedSortFilterItem.SearchWithinKeyWord>

    var selectedDiscountsList: Set<SelectedSortFilterItem.Discount>

    /**
     * Read-only and a List rather than a Set, so it keeps order and can hold duplicates.
     */
    val selectedFilterFlagList: List<SelectedSortFilterItem.Flag>

    val allSelectedFilters: List<SelectedSortFilterItem>

    val headerTitleMap: Map<FilterSectionType, String>

    fun clearAllSelectedFilters()

    var brandListJsonModelList: List<SortFilterBrandListJsonModel>

    var specialtyListJsonModelList: List<SortFilterSpecialtyListJsonModel>

    var categoryListJsonModelList: List<CategoryListJsonModel>

    var filterFlagList: List<FilterFlag>

    var weightListJsonModelList: List<SortFilterWeightListJsonModel>

    var attributeListJsonModelList: List<AttributeListJsonModel>

    var priceRangeList: List<SortPriceRangeListJsonModel>

    var sortOptions: List<SortOption>

    var priceFilterMinimum: Int

    var priceFilterMaximum: Int

    fun toMap(): Map<String, String>
}

/**
 * Maps each item to its id in the same order and keeps duplicates; an empty list gives an empty
 * list.
 */
fun List<SelectedSortFilterItem>.toIDs(): List<String> {
    return map { it.id }
}

/**
 * Collects into a HashSet, so items that share an id yield one entry and order is not kept; two
 * selected items both with id "12" give a one-element set.
 */
fun Set<SelectedSortFilterItem>.toIDs(): Set<String> {
    return this.mapTo(HashSet()) { it.id }
}
