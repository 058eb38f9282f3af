/*
 * Declares the contract for a product list's sort and filter state. It covers the option lists
 * that arrive as JSON models, the current selections typed as SelectedSortFilterItem subtypes,
 * price bounds, sort order and result count. Most selection groups are Sets, so whether a repeat
 * is dropped depends on the subtype's equality: by id for brands, by name for keywords, and by
 * reference for the rest. It also declares operations to export the state as a map, copy it and
 * clear it, whose behaviour lies with implementations.
 */
package com.melvovan.mobile.product.catalog.productlistv2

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
import com.melvovan.mobile.product.filter.FilterSectionType
import com.melvovan.mobile.product.filter.SortFilterShowOnlyAvailableModel
import com.melvovan.mobile.product.plp.model.FilterOptionModel

interface SortFilterModelInterface {

    val currencySymbol: String?
    var isCurrencySymbolOnLeft: Boolean
    /**
     * The parameter is the sealed base type, so this one entry point accepts a selection of any
     * kind.
     */
    fun removeSelectItem(item: SelectedSortFilterItem)
    var personalizedRanking: String?
    var healthTopicListJsonModelList: List<SortFilterHtListJsonModel>?
    var currencyCode: String?
    var minimumPrice: Int
    var maximumPrice: Int
    var priceFilterMinimum: Int
    var priceFilterMaximum: Int
    var sortBy: Int
    var isNewCategoryFilterHierarchy: Boolean
    /**
     * The list is read-only and typed with the base class, so it can hold selections of every kind
     * together.
     */
    val allSelectedFilters: List<SelectedSortFilterItem>?
    var selectedBrandList: Set<SelectedSortFilterItem.Brand>?

    var totalCount: Int
    /**
     * Assigning null leaves the current list as it is.
     */
    var categoryListJsonModelList: List<CategoryListJsonModel>?
    var specialType: String?
    var minimumRatingValue: Int
    /**
     * Rating keeps reference equality, so two Rating objects with the same star count are both
     * kept in this set.
     */
    var selectedRating: Set<SelectedSortFilterItem.Rating>?

    var productInfoJsonModel: ProductInfoJsonModel?

    var brandListJsonModelList: List<SortFilterBrandListJsonModel>?

    var filterFlagList: List<FilterFlag>?

    var includeDiscontinuedJsonModel: SortFilterIncludeDiscontinuedListJsonModel?

    var hideOutOfStockJsonModel: SortFilterHideOutOfStockListJsonModel?
    var selectedHideOutOfStock: SelectedSortFilterItem.HideOutOfStock?

    fun setDefault()

    var selectedShowOnlyAvailable: SelectedSortFilterItem.ShowOnlyAvailable?
    fun setShowOnlyAvailableModel(showOnlyAvailableModel: SortFilterShowOnlyAvailableModel?)
    /**
     * The map, its keys and its values are all nullable, so callers must handle a null result and
     * null entries.
     */
    fun toMap(): Map<String?, String?>?

    var searchWithinKeyWord: Set<SelectedSortFilterItem.SearchWithinKeyWord>?
    fun setSearchWithinKeyword(keyword: String)
    /**
     * Entries in searchWithinKeyWord compare by name, so a keyword whose text matches an existing
     * one counts as a duplicate in that set.
     */
    fun addSearchWithinKeyword(name: String)
    fun setPlatformListJsonModelList(platformListJsonModelList: List<FilterOptionModel>?)
    /**
     * Single selections like this one hold at most one item, while grouped selections are
     * collections.
     */
    var selectedOnlyAtMelvoVan: SelectedSortFilterItem.OnlyAtMelvoVan?
    var selectedLocal: SelectedSortFilterItem.Local?
    var selectedCategoryList: Set<SelectedSortFilterItem.Category>?
    val selectedProgramFilter: Set<SelectedSortFilterItem.Program>?
    var selectedAttributeList: List<SelectedSortFilterItem.Attribute>?
    val programListJsonModelList: List<FilterOptionModel>?

    var attributeListJsonModelList: List<AttributeListJsonModel>?

    var selectedSpecialtyFilterList: Set<SelectedSortFilterItem.Specialty>?
    var specialtyListJsonModelList: List<SortFilterSpecialtyListJsonModel>?
    var sortOptions: List<SortOption>?
    fun clearCategories()

    fun clearAllSelectedFilters()

    fun addCategory(selectedCategory: SelectedSortFilterItem.Category)

    /**
     * The attribute selection is a List rather than a Set, so the type does not stop the same
     * Attribute from being held twice.
     */
    fun addAttribute(selectedAttributeModel: SelectedSortFilterItem.Attribute)

    /**
     * The copy is nullable, so callers must check it before use.
     */
    fun clone(): SortFilterModelInterface?

    fun addHeaderTitleMap(type: FilterSectionType, name: String)

    /**
     * Price keeps reference equality, so this set keeps two Price objects even when their ids are
     * equal.
     */
    var selectedPriceFilterList: Set<SelectedSortFilterItem.Price>?

    val headerTitleMap: Map<FilterSectionType, String>?

    var breadCrumbs: List<Int>?

    var selectedDiscountsList: Set<SelectedSortFilterItem.Discount>?
    val discountsListJsonModelList: List<SortFilterDiscountsListJsonModel>?
    fun setDiscountsJsonModelList(discountsListJsonModel: List<SortFilterDiscountsListJsonModel>?)
    var selectedWeightList: Set<SelectedSortFilterItem.Weight>?
    var weightListJsonModelList: List<SortFilterWeightListJsonModel>?
    var url: String?
    var priceRangeList: List<SortPriceRangeListJsonModel>?
    var selectedHideDiscontinued: SelectedSortFilterItem.HideDiscontinued?

    var selectedHealthTopicsList: Set<SelectedSortFilterItem.HealthTopics>?

    val selectedFilterFlagList: List<SelectedSortFilterItem.Flag>?

    fun setSelectedProgramList(selectedProgramFilter: Set<SelectedSortFilterItem.Program>?)
}
