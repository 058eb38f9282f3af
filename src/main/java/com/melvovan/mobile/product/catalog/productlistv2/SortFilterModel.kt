/*
 * Holds the sort and filter state of a product list and turns it into request query parameters.
 * Server option lists arrive through setters that replace contents in place. The user's choices
 * live in per-section selected collections plus single-item fields. setDefault, removeSelectItem
 * and clearAllSelectedFilters reset those choices, allSelectedFilters flattens them into one list,
 * and toMap encodes them as string pairs. Assigning a ProductInfoJsonModel copies its price bounds
 * and currency side into the scalar fields, so price values read before that keep their defaults.
 * Every accessor catches exceptions, reports them to HandleExceptionUtils and falls back to null,
 * 0 or false, and clone copies the whole state through a Gson round trip.
 */
package com.melvovan.mobile.product.catalog.productlistv2

import android.content.SharedPreferences
import com.fasterxml.jackson.annotation.JsonProperty
import com.google.gson.Gson
import com.melvovan.aop.plugin.HandleExceptionUtils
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
import com.melvovan.mobile.product.config.Configs
import com.melvovan.mobile.product.filter.FilterSectionType
import com.melvovan.mobile.product.filter.SortFilterShowOnlyAvailableModel
import com.melvovan.mobile.product.plp.helper.SOAPrefs
import com.melvovan.mobile.product.plp.model.FilterOptionModel
import java.util.EnumMap
import org.koin.core.context.GlobalContext

class SortFilterModel : SortFilterModelInterface {

  @field:JsonProperty("currencyCode")
  private var mCurrencyCode: String? = null
  /**
   * Has no JSON key and changes only through isNewCategoryFilterHierarchy, whose setter may also
   * drop the selected categories.
   */
  private var mIsNewCategoryFilterHierarchy: Boolean = false
  @field:JsonProperty("attributeList")
  private var mAttributeList: MutableList<AttributeListJsonModel>? = null
  @field:JsonProperty("brandList")
  private var mBrandList: MutableList<SortFilterBrandListJsonModel>? = null
  @field:JsonProperty("categoryList")
  private var mCategoryList: MutableList<CategoryListJsonModel>? = null
  @field:JsonProperty("discountsList")
  private var mDiscountsList: MutableList<SortFilterDiscountsListJsonModel>? = null
  @field:JsonProperty("flagList")
  private var mFilterFlagList: MutableList<FilterFlag>? = null
  @field:JsonProperty("htList")
  private var mHealthTopicsList: MutableList<SortFilterHtListJsonModel>? = null
  /**
   * These are option descriptions for the hide-out-of-stock and include-discontinued toggles. They
   * are kept apart from the user's choices, which live in mSelectedHideOutOfStock and
   * mSelectedHideDiscontinued.
   */
  @field:JsonProperty("hideOutOfStockOption")
  private var mHideOutOfStockOption: SortFilterHideOutOfStockListJsonModel? = null
  @field:JsonProperty("includeDiscontinuedOption")
  private var mIncludeDiscontinuedOption: SortFilterIncludeDiscontinuedListJsonModel? = null
  @field:JsonProperty("isCurrencySymbolOnLeft")
  private var mIsCurrencySymbolOnLeft: Boolean = false
  /**
   * setDefault puts -1 here, and toMap sends this value as pmax without checking it, so -1 reaches
   * the query unless something else sets a price.
   */
  @field:JsonProperty("maxPrice")
  private var mMaximumPrice: Int = 0
  @field:JsonProperty("minPrice")
  private var mMinimumPrice: Int = 0
  @field:JsonProperty("minRating")
  private var mMinimumRating: Int = 0
  /**
   * Filled from ProductInfoJsonModel.priceFilterMax when that value is present. setDefault uses -1
   * when there is no product info or the value is null.
   */
  @field:JsonProperty("priceFilterMax")
  private var mPriceFilterMaximum: Int = 0
  @field:JsonProperty("priceFilterMin")
  private var mPriceFilterMinimum: Int = 0
  /**
   * Stays null until assigned, and the getter hides that by returning a fresh empty list.
   */
  private var mPriceRangeList: List<SortPriceRangeListJsonModel>? = null
  /**
   * A single-choice local filter. removeSelectItem and clearAllSelectedFilters set it to null, and
   * allSelectedFilters lists it only when set.
   */
  @field:JsonProperty("selectedLocal")
  private var mSelectedLocal: SelectedSortFilterItem.Local? = null
  @field:JsonProperty("hideShowOnlyAvailableOption")
  private var mShowOnlyAvailableOption: SortFilterShowOnlyAvailableModel? = null
  /**
   * Starts at 0, but setDefault moves it to INITIAL_SORT_BY_VALUE. That is the only value for
   * which toMap leaves out sr1, so a fresh model that never ran setDefault sends sr1=0.
   */
  @field:JsonProperty("sortBy")
  private var mSortBy: Int = 0
  @field:JsonProperty("specialType")
  private var mSpecialType: String? = null
  @field:JsonProperty("specialtyList")
  private var mSpecialtyList: MutableList<SortFilterSpecialtyListJsonModel>? = null
  @field:JsonProperty("totalCount")
  private var mTotalCount: Int = 0
  @field:JsonProperty("url")
  private var mUrl: String? = null
  @field:JsonProperty("weightList")
  private var mWeightList: MutableList<SortFilterWeightListJsonModel>? = null
  /**
   * Stored and returned only; no other method of this class reads it.
   */
  private var mPersonalizedRanking: String? = null
  /**
   * Backs programListJsonModelList. Unlike the other option lists, it is rewritten by
   * setPlatformListJsonModelList, where null empties it.
   */
  @field:JsonProperty("platformList")
  private var platformList: MutableList<FilterOptionModel>? = null
  /**
   * Selected items per section. The public getters hand out these live instances, so a caller's
   * reference sees later clears and adds. The setters replace contents in place rather than
   * swapping the instance.
   */
  @field:JsonProperty("selectedBrandList")
  private var mSelectedBrandList: MutableSet<SelectedSortFilterItem.Brand> = HashSet()
  @field:JsonProperty("selectedDiscountsList")
  private var mSelectedDiscountsList: MutableSet<SelectedSortFilterItem.Discount> = HashSet()
  @field:JsonProperty("selectedCategoryList")
  private var mSelectedCategoryList: MutableSet<SelectedSortFilterItem.Category> = HashSet()
  @field:JsonProperty("selectedSpecialtyList")
  private var mSelectedSpecialtyList: MutableSet<SelectedSortFilterItem.Specialty> = HashSet()
  @field:JsonProperty("selectedHealthTopicsList")
  private var mSelectedHealthTopicsList: MutableSet<SelectedSortFilterItem.HealthTopics> = HashSet()
  @field:JsonProperty("selectedWeightList")
  private var mSelectedWeightList: MutableSet<SelectedSortFilterItem.Weight> = HashSet()
  /**
   * Being a LinkedHashSet and a val, programs keep the order they were added in and the instance
   * never changes. allSelectedFilters lists them in that order.
   */
  @field:JsonProperty("selectedPlatformList")
  private val selectedProgramList: MutableSet<SelectedSortFilterItem.Program> = LinkedHashSet()
  /**
   * Attributes and flags are lists, so the same item can be held twice, and removeSelectItem drops
   * only the first equal entry.
   */
  @field:JsonProperty("selectedAttributeList")
  private var mSelectedAttributeList: MutableList<SelectedSortFilterItem.Attribute> = ArrayList()
  @field:JsonProperty("selectedFilterFlagList")
  private var mSelectedFilterFlagList: MutableList<SelectedSortFilterItem.Flag> = ArrayList()
  private val mSelectedPriceList: MutableSet<SelectedSortFilterItem.Price> = HashSet()
  /**
   * Keyed by FilterSectionType with one display title per section, iterated in enum order.
   * addHeaderTitleMap overwrites an existing title.
   */
  private val mHeaderTitleMap: MutableMap<FilterSectionType, String> = EnumMap(FilterSectionType::class.java)
  /**
   * Insertion-ordered, so ratings come out of allSelectedFilters in the order they were set.
   */
  private val mSelectedRating: MutableSet<SelectedSortFilterItem.Rating> = LinkedHashSet()
  /**
   * Held as a set, so setSearchWithinKeyword keeps a single keyword while addSearchWithinKeyword
   * stacks them.
   */
  private var mSearchWithinKeyWord: MutableSet<SelectedSortFilterItem.SearchWithinKeyWord> = HashSet()
  /**
   * Never cleared by setDefault or clearAllSelectedFilters; only the breadCrumbs setter changes
   * it.
   */
  private val mBreadCrumbs: MutableList<Int> = ArrayList()
  /**
   * Reset to null by both constructors; no other method of this class reads or changes it.
   */
  @field:JsonProperty("selectedShippingSaverValue")
  private var mSelectedShippingSaverValue: String? = null
  @field:JsonProperty("sortOptionsRg")
  private var mSortOptions: MutableList<SortOption>? = null
  @field:JsonProperty("productInfo")
  private var mProductInfoJsonModel: ProductInfoJsonModel? = null
  /**
   * Unlike the other single-choice fields, this one is reset to a default HideDiscontinued item
   * rather than null by setDefault, clearAllSelectedFilters and removeSelectItem. Only the
   * no-argument constructor leaves it null.
   */
  @field:JsonProperty("selectedDiscontinued")
  private var mSelectedHideDiscontinued: SelectedSortFilterItem.HideDiscontinued? = null
  @field:JsonProperty("selectedHideOutOfStock")
  private var mSelectedHideOutOfStock: SelectedSortFilterItem.HideOutOfStock? = null
  @field:JsonProperty("selectedShowOnlyAvailable")
  private var mSelectedShowOnlyAvailable: SelectedSortFilterItem.ShowOnlyAvailable? = null
  @field:JsonProperty("selectedShowOnlyAtMelvoVan")
  private var mSelectedShowOnlyMelvoVan: SelectedSortFilterItem.OnlyAtMelvoVan? = null

  /**
   * The field initializers have already created these collections, and the body replaces them with
   * new empty ones. This is the only constructor that also sets mSortOptions to an empty list and
   * re-creates mSearchWithinKeyWord. mSelectedHideDiscontinued stays null here.
   */
  constructor() {
    mSelectedBrandList = HashSet()
    mSelectedDiscountsList = HashSet()
    mSelectedCategoryList = HashSet()
    mSelectedSpecialtyList = HashSet()
    mSelectedHealthTopicsList = HashSet()
    mSelectedWeightList = HashSet()
    mSelectedShippingSaverValue = null
    mSelectedAttributeList = ArrayList()
    mSelectedFilterFlagList = ArrayList()
    mSortOptions = ArrayList()
    mSearchWithinKeyWord = HashSet()
  }

  /**
   * Stores the model, then assigns it again through the productInfoJsonModel setter so
   * applyValueFromProductInfoJsonModel copies its price bounds, min/max price and currency side.
   * mSortOptions is not set here, so sortOptions returns null until it is assigned.
   */
  constructor(productInfoJsonModel: ProductInfoJsonModel?) {
    mSelectedBrandList = HashSet()
    mSelectedDiscountsList = HashSet()
    mSelectedCategoryList = HashSet()
    mSelectedSpecialtyList = HashSet()
    mSelectedHealthTopicsList = HashSet()
    mSelectedWeightList = HashSet()
    mSelectedShippingSaverValue = null
    mSelectedAttributeList = ArrayList()
    mSelectedFilterFlagList = ArrayList()

    mProductInfoJsonModel = productInfoJsonModel
    // The setter runs applyValueFromProductInfoJsonModel only for a non-null argument, so a null
    // model leaves every scalar at its initializer value.
    this.productInfoJsonModel = productInfoJsonModel
    mSelectedHideDiscontinued = SelectedSortFilterItem.HideDiscontinued("HideDiscontinued", "")
    mSelectedHideOutOfStock = null
    mSelectedShowOnlyAvailable = null
    mSelectedShowOnlyMelvoVan = null
  }

  /**
   * Resets the ranges, rating, sort and every selection. Example: with product info whose
   * priceFilterMax is 500, afterwards priceFilterMaximum is 500, priceFilterMinimum 0,
   * maximumPrice -1, minimumPrice 0 and sortBy INITIAL_SORT_BY_VALUE, so toMap sends pmin=0 and
   * pmax=-1 with no sr1. Option lists, currency, URL, total count, breadcrumbs and header titles
   * are kept.
   */
  override fun setDefault() {
    try {
      mMaximumPrice = -1
      mMinimumPrice = 0
      mMinimumRating = 0

      // A missing product info and a null priceFilterMax both give -1.
      val priceMax = mProductInfoJsonModel?.priceFilterMax ?: -1
      mPriceFilterMaximum = priceMax
      mPriceFilterMinimum = 0

      mSortBy = INITIAL_SORT_BY_VALUE
      clearAllSelectedFilters()
      mSelectedHideDiscontinued = SelectedSortFilterItem.HideDiscontinued("HideDiscontinued", "")
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("setDefault", e, "Product")
    }
  }

  /**
   * Copies each non-null value from the stored product info through the property setters. A null
   * value leaves the current field as it was, so earlier values survive a partial model. It is
   * called only from the productInfoJsonModel setter.
   */
  private fun applyValueFromProductInfoJsonModel() {
    try {
      mProductInfoJsonModel?.let { item ->
        item.priceFilterMax?.let { priceFilterMaximum = it }
        item.priceFilterMin?.let { priceFilterMinimum = it }
        item.minPrice?.let { minimumPrice = it }
        item.maxPrice?.let { maximumPrice = it }
        item.isCurrencySymbolOnLeft?.let { isCurrencySymbolOnLeft = it }
      }
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("applyValueFromProductInfoJsonModel", e, "Product")
    }
  }

  /**
   * Like every accessor below, a plain stored value wrapped in try/catch that reports the failure
   * and yields a fallback (0 here) instead of throwing.
   */
  override var totalCount: Int
    @JsonProperty("totalCount")
    get() {
      return try {
        mTotalCount
      } catch (e: Exception) {
        HandleExceptionUtils.handleException("getTotalCount", e, "Product")
        0
      }
    }
    @JsonProperty("totalCount")
    set(count) {
      try {
        mTotalCount = count
      } catch (e: Exception) {
        HandleExceptionUtils.handleException("setTotalCount", e, "Product")
      }

    }

  /**
   * Compared against INITIAL_SORT_BY_VALUE in toMap to decide whether sr1 is sent.
   */
  override var sortBy: Int
    @JsonProperty("sortBy")
    get() {
      return try {
        mSortBy
      } catch (e: Exception) {
        HandleExceptionUtils.handleException("getSortBy", e, "Product")
        0
      }
    }
    @JsonProperty("sortBy")
    set(sortBy) {
      try {
        mSortBy = sortBy
      } catch (e: Exception) {
        HandleExceptionUtils.handleException("setSortBy", e, "Product")
      }

    }

  override var priceFilterMinimum: Int
    @JsonProperty("priceFilterMin")
    get() {
      return try {
        mPriceFilterMinimum
      } catch (e: Exception) {
        HandleExceptionUtils.handleException("getPriceFilterMinimum", e, "Product")
        0
      }
    }
    @JsonProperty("priceFilterMin")
    set(minimumValue) {
      try {
        mPriceFilterMinimum = minimumValue
      } catch (e: Exception) {
        HandleExceptionUtils.handleException("setPriceFilterMinimum", e, "Product")
      }

    }

  override var priceFilterMaximum: Int
    @JsonProperty("priceFilterMax")
    get() {
      return try {
        mPriceFilterMaximum
      } catch (e: Exception) {
        HandleExceptionUtils.handleException("getPriceFilterMaximum", e, "Product")
        0
      }
    }
    @JsonProperty("priceFilterMax")
    set(maximumValue) {
      try {
        mPriceFilterMaximum = maximumValue
      } catch (e: Exception) {
        HandleExceptionUtils.handleException("setPriceFilterMaximum", e, "Product")
      }

    }

  /**
   * Sent as pmin by toMap on every call, zero included.
   */
  override var minimumPrice: Int
    @JsonProperty("minPrice")
    get() {
      return try {
        mMinimumPrice
      } catch (e: Exception) {
        HandleExceptionUtils.handleException("getMinimumPrice", e, "Product")
        0
      }
    }
    @JsonProperty("minPrice")
    set(minimumValue) {
      try {
        mMinimumPrice = minimumValue
      } catch (e: Exception) {
        HandleExceptionUtils.handleException("setMinimumPrice", e, "Product")
      }

    }

  /**
   * Sent as pmax by toMap on every call, including -1 after setDefault.
   */
  override var maximumPrice: Int
    @JsonProperty("maxPrice")
    get() {
      return try {
        mMaximumPrice
      } catch (e: Exception) {
        HandleExceptionUtils.handleException("getMaximumPrice", e, "Product")
        0
      }
    }
    @JsonProperty("maxPrice")
    set(maximumValue) {
      try {
        mMaximumPrice = maximumValue
      } catch (e: Exception) {
        HandleExceptionUtils.handleException("setMaximumPrice", e, "Product")
      }

    }

  /**
   * toMap sends it as minRating only when non-zero, so 0 means no rating filter.
   */
  override var minimumRatingValue: Int
    @JsonProperty("minRating")
    get() {
      return try {
        mMinimumRating
      } catch (e: Exception) {
        HandleExceptionUtils.handleException("getMinimumRatingValue", e, "Product")
        0
      }
    }
    @JsonProperty("minRating")
    set(ratingValue) {
      try {
        mMinimumRating = ratingValue
      } catch (e: Exception) {
        HandleExceptionUtils.handleException("setMinimumRatingValue", e, "Product")
      }

    }

  /**
   * Overwritten whenever a product info whose isCurrencySymbolOnLeft is non-null is assigned.
   */
  override var isCurrencySymbolOnLeft: Boolean
    @JsonProperty("isCurrencySymbolOnLeft")
    get() {
      return try {
        mIsCurrencySymbolOnLeft
      } catch (e: Exception) {
        HandleExceptionUtils.handleException("isCurrencySymbolOnLeft", e, "Product")
        false
      }
    }
    @JsonProperty("isCurrencySymbolOnLeft")
    set(isCurrencySymbolOnLeft) {
      try {
        mIsCurrencySymbolOnLeft = isCurrencySymbolOnLeft
      } catch (e: Exception) {
        HandleExceptionUtils.handleException("setCurrencySymbolOnLeft", e, "Product")
      }

    }

  override var url: String?
    @JsonProperty("url")
    get() {
      return try {
        mUrl
      } catch (e: Exception) {
        HandleExceptionUtils.handleException("getUrl", e, "Product")
        null
      }
    }
    @JsonProperty("url")
    set(url) {
      try {
        mUrl = url
      } catch (e: Exception) {
        HandleExceptionUtils.handleException("setUrl", e, "Product")
      }

    }

  override var specialType: String?
    @JsonProperty("specialType")
    get() {
      return try {
        mSpecialType
      } catch (e: Exception) {
        HandleExceptionUtils.handleException("getSpecialType", e, "Product")
        null
      }
    }
    @JsonProperty("specialType")
    set(specialType) {
      try {
        mSpecialType = specialType
      } catch (e: Exception) {
        HandleExceptionUtils.handleException("setSpecialType", e, "Product")
      }

    }

  /**
   * Read from product info on each call rather than stored, and null while no product info is set.
   */
  override val currencySymbol: String?
    get() {
      return try {
        mProductInfoJsonModel?.currencySymbol
      } catch (e: Exception) {
        HandleExceptionUtils.handleException("getCurrencySymbol", e, "Product")
        null
      }
    }

  /**
   * When non-null, toMap adds it under currencyCode.
   */
  override var currencyCode: String?
    @JsonProperty("currencyCode")
    get() {
      return try {
        mCurrencyCode
      } catch (e: Exception) {
        HandleExceptionUtils.handleException("getCurrencyCode", e, "Product")
        null
      }
    }
    @JsonProperty("currencyCode")
    set(currencyCode) {
      try {
        this.mCurrencyCode = currencyCode
      } catch (e: Exception) {
        HandleExceptionUtils.handleException("setCurrencyCode", e, "Product")
      }

    }

  /**
   * Setter pattern shared by the option lists: null is ignored and keeps the current list;
   * otherwise the backing list is created on first use and its contents are replaced. Example:
   * setting [a, b] then null leaves [a, b], while setting an empty list empties it.
   */
  override var attributeListJsonModelList: List<AttributeListJsonModel>?
    @JsonProperty("attributeList")
    get() {
      return try {
        mAttributeList
      } catch (e: Exception) {
        HandleExceptionUtils.handleException("getAttributeListJsonModelList", e, "Product")
        null
      }
    }
    @JsonProperty("attributeList")
    set(list) {
      try {
        list?.let {
          if (this.mAttributeList == null)
            this.mAttributeList = ArrayList()
          this.mAttributeList!!.clear()
          this.mAttributeList!!.addAll(it)
        }
      } catch (e: Exception) {
        HandleExceptionUtils.handleException("setAttributeListJsonModelList", e, "Product")
      }

    }

  override var filterFlagList: List<FilterFlag>?
    @JsonProperty("flagList")
    get() {
      return try {
        mFilterFlagList
      } catch (e: Exception) {
        HandleExceptionUtils.handleException("getFilterFlagList", e, "Product")
        null
      }
    }
    @JsonProperty("flagList")
    set(flags) {
      try {
        flags?.let {
          if (this.mFilterFlagList == null)
            this.mFilterFlagList = ArrayList()
          this.mFilterFlagList!!.clear()
          this.mFilterFlagList!!.addAll(it)
        }
      } catch (e: Exception) {
        HandleExceptionUtils.handleException("setFilterFlagList", e, "Product")
      }

    }

  /**
   * Read-only here; its contents come from setPlatformListJsonModelList.
   */
  override val programListJsonModelList: List<FilterOptionModel>?
    get() {
      return try {
        platformList
      } catch (e: Exception) {
        HandleExceptionUtils.handleException("getProgramListJsonModelList", e, "Product")
        null
      }
    }

  override var brandListJsonModelList: List<SortFilterBrandListJsonModel>?
    @JsonProperty("brandList")
    get() {
      return try {
        mBrandList
      } catch (e: Exception) {
        HandleExceptionUtils.handleException("getBrandListJsonModelList", e, "Product")
        null
      }
    }
    @JsonProperty("brandList")
    set(list) {
      try {
        list?.let {
          if (this.mBrandList == null)
            this.mBrandList = ArrayList()
          this.mBrandList!!.clear()
          this.mBrandList!!.addAll(it)
        }
      } catch (e: Exception) {
        HandleExceptionUtils.handleException("setBrandListJsonModelList", e, "Product")
      }

    }

  /**
   * Read-only property; its contents come from setDiscountsJsonModelList, which carries the
   * discountsList key.
   */
  override val discountsListJsonModelList: List<SortFilterDiscountsListJsonModel>?
    @JsonProperty("discountsList")
    get() {
      return try {
        mDiscountsList
      } catch (e: Exception) {
        HandleExceptionUtils.handleException("getDiscountsListJsonModelList", e, "Product")
        null
      }
    }

  override var categoryListJsonModelList: List<CategoryListJsonModel>?
    @JsonProperty("categoryList")
    get() {
      return try {
        mCategoryList
      } catch (e: Exception) {
        HandleExceptionUtils.handleException("getCategoryListJsonModelList", e, "Product")
        null
      }
    }
    @JsonProperty("categoryList")
    set(list) {
      try {
        list?.let {
          if (this.mCategoryList == null)
            this.mCategoryList = ArrayList()
          this.mCategoryList!!.clear()
          this.mCategoryList!!.addAll(it)
        }
      } catch (e: Exception) {
        HandleExceptionUtils.handleException("setCategoryListJsonModelList", e, "Product")
      }

    }

  override var weightListJsonModelList: List<SortFilterWeightListJsonModel>?
    @JsonProperty("weightList")
    get() {
      return try {
        mWeightList
      } catch (e: Exception) {
        HandleExceptionUtils.handleException("getWeightListJsonModelList", e, "Product")
        null
      }
    }
    @JsonProperty("weightList")
    set(list) {
      try {
        list?.let {
          if (this.mWeightList == null)
            this.mWeightList = ArrayList()
          this.mWeightList!!.clear()
          this.mWeightList!!.addAll(it)
        }
      } catch (e: Exception) {
        HandleExceptionUtils.handleException("setWeightListJsonModelList", e, "Product")
      }

    }

  override var healthTopicListJsonModelList: List<SortFilterHtListJsonModel>?
    @JsonProperty("htList")
    get() {
      return try {
        mHealthTopicsList
      } catch (e: Exception) {
        HandleExceptionUtils.handleException("getHealthTopicListJsonModelList", e, "Product")
        null
      }
    }
    @JsonProperty("htList")
    set(list) {
      try {
        list?.let {
          if (this.mHealthTopicsList == null)
            this.mHealthTopicsList = ArrayList()
          this.mHealthTopicsList!!.clear()
          this.mHealthTopicsList!!.addAll(it)
        }
      } catch (e: Exception) {
        HandleExceptionUtils.handleException("setHealthTopicListJsonModelList", e, "Product")
      }

    }

  override var specialtyListJsonModelList: List<SortFilterSpecialtyListJsonModel>?
    @JsonProperty("specialtyList")
    get() {
      return try {
        mSpecialtyList
      } catch (e: Exception) {
        HandleExceptionUtils.handleException("getSpecialtyListJsonModelList", e, "Product")
        null
      }
    }
    set(list) {
      try {
        list?.let {
          if (this.mSpecialtyList == null)
            this.mSpecialtyList = ArrayList()
          this.mSpecialtyList!!.clear()
          this.mSpecialtyList!!.addAll(it)
        }
      } catch (e: Exception) {
        HandleExceptionUtils.handleException("setSpecialtyListJsonModelList", e, "Product")
      }

    }

  /**
   * Returns null after the product-info constructor until first set, and an empty list after the
   * no-argument constructor.
   */
  override var sortOptions: List<SortOption>?
    get() {
      return try {
        mSortOptions
      } catch (e: Exception) {
        HandleExceptionUtils.handleException("getSortOptions", e, "Product")
        null
      }
    }
    set(options) {
      try {
        options?.let {
          if (this.mSortOptions == null)
            this.mSortOptions = ArrayList()
          this.mSortOptions!!.clear()
          this.mSortOptions!!.addAll(it)
        }
      } catch (e: Exception) {
        HandleExceptionUtils.handleException("setSortOptions", e, "Product")
      }

    }

  /**
   * Selected-set setters clear first and then add, so null empties the set. Because the getter
   * returns this same instance, assigning the getter's result back clears it before copying and
   * leaves it empty.
   */
  override var selectedBrandList: Set<SelectedSortFilterItem.Brand>?
    @JsonProperty("selectedBrandList")
    get() {
      return try {
        mSelectedBrandList
      } catch (e: Exception) {
        HandleExceptionUtils.handleException("getSelectedBrandList", e, "Product")
        null
      }
    }
    @JsonProperty("selectedBrandList")
    set(set) {
      try {
        mSelectedBrandList.clear()
        set?.let { mSelectedBrandList.addAll(it) }
      } catch (e: Exception) {
        HandleExceptionUtils.handleException("setSelectedBrandList", e, "Product")
      }

    }

  override var selectedDiscountsList: Set<SelectedSortFilterItem.Discount>?
    @JsonProperty("selectedDiscountsList")
    get() {
      return try {
        mSelectedDiscountsList
      } catch (e: Exception) {
        HandleExceptionUtils.handleException("getSelectedDiscountsList", e, "Product")
        null
      }
    }
    @JsonProperty("selectedDiscountsList")
    set(set) {
      try {
        mSelectedDiscountsList.clear()
        set?.let {

          mSelectedDiscountsList.addAll(
              it
          )
        }
      } catch (e: Exception) {
        HandleExceptionUtils.handleException("setSelectedDiscountsList", e, "Product")
      }

    }

  /**
   * isNewCategoryFilterHierarchy relies on assigning null here to drop every selected category.
   */
  override var selectedCategoryList: Set<SelectedSortFilterItem.Category>?
    @JsonProperty("selectedCategoryList")
    get() {
      return try {
        mSelectedCategoryList
      } catch (e: Exception) {
        HandleExceptionUtils.handleException("getSelectedCategoryList", e, "Product")
        null
      }
    }
    @JsonProperty("selectedCategoryList")
    set(set) {
      try {
        mSelectedCategoryList.clear()
        set?.let { mSelectedCategoryList.addAll(it) }
      } catch (e: Exception) {
        HandleExceptionUtils.handleException("setSelectedCategoryList", e, "Product")
      }

    }

  /**
   * Adds without applying the single-category rule. Only the isNewCategoryFilterHierarchy setter
   * acts on that rule, so several categories can build up after it.
   */
  override fun addCategory(category: SelectedSortFilterItem.Category) {
    try {
      mSelectedCategoryList.add(category)
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("addCategory", e, "Product")
    }

  }

  override var selectedSpecialtyFilterList: Set<SelectedSortFilterItem.Specialty>?
    @JsonProperty("selectedSpecialtyList")
    get() {
      return try {
        mSelectedSpecialtyList
      } catch (e: Exception) {
        HandleExceptionUtils.handleException("getSelectedSpecialtyFilterList", e, "Product")
        null
      }
    }
    @JsonProperty("selectedSpecialtyList")
    set(set) {
      try {
        mSelectedSpecialtyList.clear()
        set?.let { mSelectedSpecialtyList.addAll(it) }
      } catch (e: Exception) {
        HandleExceptionUtils.handleException("setSelectedSpecialtyFilterList", e, "Product")
      }

    }

  override var selectedHealthTopicsList: Set<SelectedSortFilterItem.HealthTopics>?
    @JsonProperty("selectedHealthTopicsList")
    get() {
      return try {
        mSelectedHealthTopicsList
      } catch (e: Exception) {
        HandleExceptionUtils.handleException("getSelectedHealthTopicsList", e, "Product")
        null
      }
    }
    @JsonProperty("selectedHealthTopicsList")
    set(set) {
      try {
        mSelectedHealthTopicsList.clear()
        set?.let { mSelectedHealthTopicsList.addAll(it) }
      } catch (e: Exception) {
        HandleExceptionUtils.handleException("setSelectedHealthTopicsList", e, "Product")
      }

    }

  override var selectedWeightList: Set<SelectedSortFilterItem.Weight>?
    @JsonProperty("selectedWeightList")
    get() {
      return try {
        mSelectedWeightList
      } catch (e: Exception) {
        HandleExceptionUtils.handleException("getSelectedWeightList", e, "Product")
        null
      }
    }
    @JsonProperty("selectedWeightList")
    set(set) {
      try {
        mSelectedWeightList.clear()
        set?.let { mSelectedWeightList.addAll(it) }
      } catch (e: Exception) {
        HandleExceptionUtils.handleException("setSelectedWeightList", e, "Product")
      }

    }

  /**
   * Backed by a list, so assigning a collection with repeated items keeps the repeats.
   */
  override var selectedAttributeList: List<SelectedSortFilterItem.Attribute>?
    @JsonProperty("selectedAttributeList")
    get() {
      return try {
        mSelectedAttributeList
      } catch (e: Exception) {
        HandleExceptionUtils.handleException("getSelectedAttributeList", e, "Product")
        null
      }
    }
    @JsonProperty("selectedAttributeList")
    set(set) {
      try {
        mSelectedAttributeList.clear()
        set?.let { mSelectedAttributeList.addAll(it) }
      } catch (e: Exception) {
        HandleExceptionUtils.handleException("setSelectedAttributeList", e, "Product")
      }

    }

  /**
   * Appends even when an equal attribute is already held.
   */
  override fun addAttribute(attribute: SelectedSortFilterItem.Attribute) {
    try {
      mSelectedAttributeList.add(attribute)
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("addAttribute", e, "Product")
    }

  }

  /**
   * Has no setter, so apart from JSON binding of the field and clone, nothing here adds to it.
   * toMap turns each entry into its own query key.
   */
  override val selectedFilterFlagList: List<SelectedSortFilterItem.Flag>?
    get() {
      return try {
        mSelectedFilterFlagList
      } catch (e: Exception) {
        HandleExceptionUtils.handleException("getSelectedFilterFlagList", e, "Product")
        null
      }
    }

  override val selectedProgramFilter: Set<SelectedSortFilterItem.Program>?
    get() {
      return try {
        selectedProgramList
      } catch (e: Exception) {
        HandleExceptionUtils.handleException("getSelectedProgramFilter", e, "Product")
        null
      }
    }

  /**
   * Unlike the other option-list setters, this one clears before checking for null, so null
   * empties the program list instead of keeping it.
   */
  override fun setPlatformListJsonModelList(list: List<FilterOptionModel>?) {
    try {
      if (this.platformList == null)
        this.platformList = ArrayList()
      this.platformList!!.clear()
      list?.let { this.platformList!!.addAll(it) }
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("setPlatformListJsonModelList", e, "Product")
    }

  }

  @JsonProperty("discountsList")
  override fun setDiscountsJsonModelList(list: List<SortFilterDiscountsListJsonModel>?) {
    try {
      list?.let {
        if (this.mDiscountsList == null)
          this.mDiscountsList = ArrayList()
        this.mDiscountsList!!.clear()
        this.mDiscountsList!!.addAll(it)
      }
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("setDiscountsJsonModelList", e, "Product")
    }

  }

  /**
   * Clears, then copies in the given iteration order, which the LinkedHashSet keeps; null leaves
   * it empty.
   */
  override fun setSelectedProgramList(set: Set<SelectedSortFilterItem.Program>?) {
    try {
      selectedProgramList.clear()
      set?.let { selectedProgramList.addAll(it) }
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("setSelectedProgramList", e, "Product")
    }

  }


  /**
   * The setter copies into the single backing list, and null clears it through orEmpty.
   */
  override var breadCrumbs: List<Int>?
    get() {
      return try {
        mBreadCrumbs
      } catch (e: Exception) {
        HandleExceptionUtils.handleException("getBreadCrumbs", e, "Product")
        null
      }
    }
    set(breadCrumbs) {
      try {
        this.mBreadCrumbs.clear()
        this.mBreadCrumbs.addAll(breadCrumbs.orEmpty())
      } catch (e: Exception) {
        HandleExceptionUtils.handleException("setBreadCrumbs", e, "Product")
      }

    }

  /**
   * Turning the new hierarchy on while Configs.isShowCategoryFilter() is true and two or more
   * categories are selected clears every selected category, not only the extras. Example: {A, B}
   * plus true gives {}, while {A} plus true keeps {A}. Setting false never touches the selection.
   */
  override var isNewCategoryFilterHierarchy: Boolean
    get() {
      return try {
        mIsNewCategoryFilterHierarchy
      } catch (e: Exception) {
        HandleExceptionUtils.handleException("isNewCategoryFilterHierarchy", e, "Product")
        false
      }
    }
    set(isNewCategoryFilterHierarchy) {
      try {
        this.mIsNewCategoryFilterHierarchy = isNewCategoryFilterHierarchy
        // The getter yields null only after an exception, and the empty fallback then makes the
        // size check false.
        val selectedCategoryList = selectedCategoryList ?: LinkedHashSet()
        // The new hierarchy allows a single selected category only
        if (Configs.isShowCategoryFilter() && this.mIsNewCategoryFilterHierarchy
            && selectedCategoryList.size > 1) this.selectedCategoryList = null
      } catch (e: Exception) {
        HandleExceptionUtils.handleException("setNewCategoryFilterHierarchy", e, "Product")
      }

    }

  /**
   * When nothing is stored, the getter gives a new empty ArrayList on each call, so adding to it
   * changes nothing here. The setter keeps the caller's list instance.
   */
  override var priceRangeList: List<SortPriceRangeListJsonModel>?
    get() {
      return try {
        if (mPriceRangeList != null) mPriceRangeList else ArrayList()
      } catch (e: Exception) {
        HandleExceptionUtils.handleException("getPriceRangeList", e, "Product")
        null
      }
    }
    set(mPriceRangeList) {
      try {
        this.mPriceRangeList = mPriceRangeList
      } catch (e: Exception) {
        HandleExceptionUtils.handleException("setPriceRangeList", e, "Product")
      }

    }

  /**
   * Builds one flat list in a fixed section order. The order is search keywords, programs,
   * categories, brands, ratings, prices, flags, health topics, discounts, specialties and weights.
   * Then come the hide-out-of-stock, show-only-available, only-at and local items when set, and
   * attributes last. The hide-discontinued choice is never included. toList returns a snapshot, so
   * later selection changes do not reach it.
   */
  override val allSelectedFilters: List<SelectedSortFilterItem>?
    get() {
      return try {
        val list = ArrayList<SelectedSortFilterItem>()
        // mSearchWithinKeyWord is a HashSet, so this reversal follows its hash iteration order,
        // not the order the keywords were added.
        list.addAll(mSearchWithinKeyWord.reversed())
        list.addAll(selectedProgramList)
        list.addAll(mSelectedCategoryList)
        list.addAll(mSelectedBrandList)
        list.addAll(mSelectedRating)
        list.addAll(mSelectedPriceList)
        list.addAll(mSelectedFilterFlagList)
        list.addAll(mSelectedHealthTopicsList)
        list.addAll(mSelectedDiscountsList)
        list.addAll(mSelectedSpecialtyList)
        list.addAll(mSelectedWeightList)
        if (mSelectedHideOutOfStock != null) list.add(mSelectedHideOutOfStock!!)
        if (mSelectedShowOnlyAvailable != null) list.add(mSelectedShowOnlyAvailable!!)
        if (mSelectedShowOnlyMelvoVan != null) list.add(mSelectedShowOnlyMelvoVan!!)
        if (mSelectedLocal != null) list.add(mSelectedLocal!!)
        list.addAll(mSelectedAttributeList)
        list.toList()

      } catch (e: Exception) {
        HandleExceptionUtils.handleException("getAllSelectedFilters", e, "Product")
        null
      }
    }

  /**
   * Removes by equality from every collection instead of switching on the item's type, so the item
   * only has to equal a stored one; collections of other types are left unchanged. The
   * single-value fields are cleared by type alone, so any ShowOnlyAvailable instance clears that
   * choice even if it is not the stored one.
   */
  override fun removeSelectItem(selectedSortFilterItem: SelectedSortFilterItem) {
    try {
      mSelectedAttributeList.remove(selectedSortFilterItem)
      mSelectedDiscountsList.remove(selectedSortFilterItem)
      mSelectedBrandList.remove(selectedSortFilterItem)
      mSelectedCategoryList.remove(selectedSortFilterItem)
      mSelectedFilterFlagList.remove(selectedSortFilterItem)
      mSelectedHealthTopicsList.remove(selectedSortFilterItem)
      mSelectedPriceList.remove(selectedSortFilterItem)
      mSelectedSpecialtyList.remove(selectedSortFilterItem)
      selectedProgramList.remove(selectedSortFilterItem)
      mSelectedWeightList.remove(selectedSortFilterItem)
      mSearchWithinKeyWord.remove(selectedSortFilterItem)
      mSelectedRating.remove(selectedSortFilterItem)
      if (selectedSortFilterItem is SelectedSortFilterItem.Local) mSelectedLocal = null
      if (selectedSortFilterItem is SelectedSortFilterItem.ShowOnlyAvailable) {
        mSelectedShowOnlyAvailable = null
        // Also turn off the stored show-only-available preference
        val soaPrefs = SOAPrefs(GlobalContext.get().get<SharedPreferences>())
        soaPrefs.soaSettings = false
      }
      if (selectedSortFilterItem is SelectedSortFilterItem.OnlyAtMelvoVan) mSelectedShowOnlyMelvoVan =
          null
      // The hide-discontinued choice returns to its default item rather than null.
      if (selectedSortFilterItem is SelectedSortFilterItem.HideDiscontinued) mSelectedHideDiscontinued =
          SelectedSortFilterItem.HideDiscontinued("HideDiscontinued", "")
      if (selectedSortFilterItem is SelectedSortFilterItem.HideOutOfStock) mSelectedHideOutOfStock =
          null
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("removeSelectItem", e, "Product")
    }

  }

  /**
   * Empties every selection and resets the single choices, with hide-discontinued going back to
   * its default item. Breadcrumbs, header titles, option lists, min/max prices and sortBy are
   * untouched, which is why setDefault pairs this with its own resets. SOAPrefs is not written
   * here, unlike in removeSelectItem.
   */
  override fun clearAllSelectedFilters() {
    try {
      mSelectedAttributeList.clear()
      mSelectedDiscountsList.clear()
      mSelectedBrandList.clear()
      mSelectedCategoryList.clear()
      mSelectedFilterFlagList.clear()
      mSelectedHealthTopicsList.clear()
      mSelectedPriceList.clear()
      mSelectedSpecialtyList.clear()
      selectedProgramList.clear()
      mSelectedWeightList.clear()
      mSelectedHideDiscontinued = SelectedSortFilterItem.HideDiscontinued("HideDiscontinued", "")
      mSelectedHideOutOfStock = null
      mSelectedShowOnlyAvailable = null
      mSelectedLocal = null
      mSelectedShowOnlyMelvoVan = null
      mSelectedRating.clear()
      mSearchWithinKeyWord.clear()
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("clearAllSelectedFilters", e, "Product")
    }

  }

  /**
   * Overwrites any title already stored for the same section.
   */
  override fun addHeaderTitleMap(type: FilterSectionType, displayName: String) {
    try {
      mHeaderTitleMap[type] = displayName
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("addHeaderTitleMap", e, "Product")
    }

  }

  /**
   * Replaces all keywords with one item, passing the keyword as both constructor arguments.
   */
  override fun setSearchWithinKeyword(keyword: String) {
    try {
      mSearchWithinKeyWord.clear()
      mSearchWithinKeyWord.add(SelectedSortFilterItem.SearchWithinKeyWord(keyword, keyword))
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("setSearchWithinKeyword", e, "Product")
    }

  }

  /**
   * Keeps earlier keywords. Whether an equal keyword ends up stored twice depends on
   * SearchWithinKeyWord's equality.
   */
  override fun addSearchWithinKeyword(keyword: String) {
    try {
      mSearchWithinKeyWord.add(SelectedSortFilterItem.SearchWithinKeyWord(keyword, keyword))
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("addSearchWithinKeyword", e, "Product")
    }

  }

  /**
   * Clears only the category selection and leaves every other section as it was.
   */
  override fun clearCategories() {
    try {
      mSelectedCategoryList.clear()
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("clearCategories", e, "Product")
    }

  }

  /**
   * Returns the live EnumMap, so later addHeaderTitleMap calls show through a held reference.
   */
  override val headerTitleMap: Map<FilterSectionType, String>?
    get() {
      return try {
        mHeaderTitleMap
      } catch (e: Exception) {
        HandleExceptionUtils.handleException("getHeaderTitleMap", e, "Product")
        null
      }
    }


  /**
   * Clear then add, so null empties the ratings while the LinkedHashSet keeps the given order.
   */
  override var selectedRating: Set<SelectedSortFilterItem.Rating>?
    get() {
      return try {
        mSelectedRating
      } catch (e: Exception) {
        HandleExceptionUtils.handleException("getSelectedRating", e, "Product")
        null
      }
    }
    set(ratings) {
      try {
        mSelectedRating.clear()
        ratings?.let { mSelectedRating.addAll(it) }
      } catch (e: Exception) {
        HandleExceptionUtils.handleException("setSelectedRating", e, "Product")
      }

    }

  override var selectedPriceFilterList: Set<SelectedSortFilterItem.Price>?
    get() {
      return try {
        mSelectedPriceList
      } catch (e: Exception) {
        HandleExceptionUtils.handleException("getSelectedPriceFilterList", e, "Product")
        null
      }
    }
    /**
     * A null set clears the stored prices; otherwise it replaces them
     * in place.
     */
    set(set) {
      try {
        mSelectedPriceList.clear()
        mSelectedPriceList.addAll(set.orEmpty())
      } catch (e: Exception) {
        HandleExceptionUtils.handleException("setSelectedPriceFilterList", e, "Product")
      }

    }


  /**
   * Clear then add, so null removes every keyword.
   */
  override var searchWithinKeyWord: Set<SelectedSortFilterItem.SearchWithinKeyWord>?
    get() {
      return try {
        mSearchWithinKeyWord
      } catch (e: Exception) {
        HandleExceptionUtils.handleException("getSearchWithinKeyWord", e, "Product")
        null
      }
    }
    set(set) {
      try {
        mSearchWithinKeyWord.clear()
        set?.let {
          mSearchWithinKeyWord.addAll(
              it
          )
        }
      } catch (e: Exception) {
        HandleExceptionUtils.handleException("setSearchWithinKeyWord", e, "Product")
      }

    }


  /**
   * Assigning a non-null model copies its values into the scalar fields. Null only drops the
   * reference and keeps the values copied earlier.
   */
  override var productInfoJsonModel: ProductInfoJsonModel?
    @JsonProperty("productInfo")
    get() {
      return try {
        mProductInfoJsonModel
      } catch (e: Exception) {
        HandleExceptionUtils.handleException("getProductInfoJsonModel", e, "Product")
        null
      }
    }
    @JsonProperty("productInfo")
    set(productInfoJsonModel) {
      try {
        mProductInfoJsonModel = productInfoJsonModel
        if (productInfoJsonModel != null) applyValueFromProductInfoJsonModel()
      } catch (e: Exception) {
        HandleExceptionUtils.handleException("setProductInfoJsonModel", e, "Product")
      }

    }

  /**
   * Can be set to null here, unlike the reset paths, which always install a default
   * HideDiscontinued item.
   */
  override var selectedHideDiscontinued: SelectedSortFilterItem.HideDiscontinued?
    get() {
      return try {
        mSelectedHideDiscontinued
      } catch (e: Exception) {
        HandleExceptionUtils.handleException("getSelectedHideDiscontinued", e, "Product")
        null
      }
    }
    set(selected) {
      try {
        mSelectedHideDiscontinued = selected
      } catch (e: Exception) {
        HandleExceptionUtils.handleException("setSelectedHideDiscontinued", e, "Product")
      }

    }


  override var includeDiscontinuedJsonModel: SortFilterIncludeDiscontinuedListJsonModel?
    get() {
      return try {
        mIncludeDiscontinuedOption
      } catch (e: Exception) {
        HandleExceptionUtils.handleException("getIncludeDiscontinuedJsonModel", e, "Product")
        null
      }
    }
    set(item) {
      try {
        mIncludeDiscontinuedOption = item
      } catch (e: Exception) {
        HandleExceptionUtils.handleException("setIncludeDiscontinuedJsonModel", e, "Product")
      }

    }


  override var hideOutOfStockJsonModel: SortFilterHideOutOfStockListJsonModel?
    get() {
      return try {
        mHideOutOfStockOption
      } catch (e: Exception) {
        HandleExceptionUtils.handleException("getHideOutOfStockJsonModel", e, "Product")
        null
      }
    }
    set(item) {
      try {
        mHideOutOfStockOption = item
      } catch (e: Exception) {
        HandleExceptionUtils.handleException("setHideOutOfStockJsonModel", e, "Product")
      }

    }

  override var selectedHideOutOfStock: SelectedSortFilterItem.HideOutOfStock?
    get() {
      return try {
        mSelectedHideOutOfStock
      } catch (e: Exception) {
        HandleExceptionUtils.handleException("getSelectedHideOutOfStock", e, "Product")
        null
      }
    }
    set(selected) {
      try {
        mSelectedHideOutOfStock = selected
      } catch (e: Exception) {
        HandleExceptionUtils.handleException("setSelectedHideOutOfStock", e, "Product")
      }

    }


  /**
   * Stores only the option description; the user's choice lives in selectedShowOnlyAvailable.
   */
  override fun setShowOnlyAvailableModel(item: SortFilterShowOnlyAvailableModel?) {
    try {
      mShowOnlyAvailableOption = item
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("setShowOnlyAvailableModel", e, "Product")
    }

  }

  /**
   * Setting this does not write SOAPrefs; only removeSelectItem turns that preference off.
   */
  override var selectedShowOnlyAvailable: SelectedSortFilterItem.ShowOnlyAvailable?
    get() {
      return try {
        mSelectedShowOnlyAvailable
      } catch (e: Exception) {
        HandleExceptionUtils.handleException("getSelectedShowOnlyAvailable", e, "Product")
        null
      }
    }
    set(selected) {
      try {
        mSelectedShowOnlyAvailable = selected
      } catch (e: Exception) {
        HandleExceptionUtils.handleException("setSelectedShowOnlyAvailable", e, "Product")
      }

    }

  override var selectedLocal: SelectedSortFilterItem.Local?
    get() {
      return try {
        mSelectedLocal
      } catch (e: Exception) {
        HandleExceptionUtils.handleException("getSelectedLocal", e, "Product")
        null
      }
    }
    set(selected) {
      try {
        mSelectedLocal = selected
      } catch (e: Exception) {
        HandleExceptionUtils.handleException("setSelectedLocal", e, "Product")
      }

    }


  override var selectedOnlyAtMelvoVan: SelectedSortFilterItem.OnlyAtMelvoVan?
    get() {
      return try {
        mSelectedShowOnlyMelvoVan
      } catch (e: Exception) {
        HandleExceptionUtils.handleException("getSelectedOnlyAtMelvoVan", e, "Product")
        null
      }
    }
    set(selected) {
      try {
        mSelectedShowOnlyMelvoVan = selected
      } catch (e: Exception) {
        HandleExceptionUtils.handleException("setSelectedOnlyAtMelvoVan", e, "Product")
      }

    }

  override var personalizedRanking: String?
    get() {
      return try {
        mPersonalizedRanking
      } catch (e: Exception) {
        HandleExceptionUtils.handleException("getPersonalizedRanking", e, "Product")
        null
      }
    }
    set(ranking) {
      try {
        mPersonalizedRanking = ranking
      } catch (e: Exception) {
        HandleExceptionUtils.handleException("setPersonalizedRanking", e, "Product")
      }

    }

  /**
   * Builds the query parameters from the current state. pmin and pmax are always sent, sr1 only
   * when sortBy is not INITIAL_SORT_BY_VALUE, minRating only when non-zero, each ID list only when
   * its selection is non-empty, and currencyCode only when set. Example: sortBy 3, prices 10 and
   * 50, and brands whose toIDs gives [7, 9] produce sr1=3, pmin=10, pmax=50 and bids="7, 9". Any
   * exception yields null rather than a partial map.
   */
  override fun toMap(): Map<String?, String?>? {
    try {
      val queryMap = HashMap<String?, String?>()

      if (sortBy != INITIAL_SORT_BY_VALUE) {
        queryMap["sr1"] = sortBy.toString()
      }

      queryMap["pmin"] = minimumPrice.toString()
      queryMap["pmax"] = maximumPrice.toString()

      if (minimumRatingValue != 0) {
        queryMap["minRating"] = minimumRatingValue.toString()
      }

      if (!selectedAttributeList.isNullOrEmpty()) {
        queryMap["avids"] = serialize(selectedAttributeList?.toIDs())
      }

      // Each flag ID becomes its own key with the value "true" rather than a joined list. The !!
      // depends on the getter, which returns null only after an exception.
      if (selectedFilterFlagList!!.isNotEmpty()) {
        for (flagKey in selectedFilterFlagList!!.toIDs()!!) queryMap[flagKey] = "true"
      }

      if (!selectedBrandList.isNullOrEmpty()) {
        queryMap["bids"] = serialize(selectedBrandList?.toIDs())
      }

      if (!selectedCategoryList.isNullOrEmpty()) {
        queryMap["cids"] = serialize(selectedCategoryList?.toIDs())
      }

      if (!selectedSpecialtyFilterList.isNullOrEmpty()) {
        queryMap["specialtyFilters"] = serialize(selectedSpecialtyFilterList?.toIDs())
      }

      if (selectedHealthTopicsList.isNullOrEmpty().not()) {
        queryMap["htids"] = serialize(selectedHealthTopicsList?.toIDs())
      }

      if (!selectedWeightList.isNullOrEmpty()) {
        queryMap["weightFilters"] = serialize(selectedWeightList?.toIDs())
      }

      // Read once into a local so the null check and the put use the same value.
      val currencyCode = this.currencyCode
      if (currencyCode != null) {
        queryMap["currencyCode"] = currencyCode
      }
      return queryMap
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("toMap", e, "Product")
      return null
    }
  }

  // Joins the values with ", " by stripping the brackets of the collection's toString()
  private fun serialize(set: Collection<String?>?): String? {
    // Null or empty input throws, and the catch reports it and returns null, so callers test
    // isNullOrEmpty first. Example: ["12", "34"] prints as "[12, 34]", and dropping the first and
    // last character gives "12, 34".
    return try {
      if (set == null || set.isEmpty()) {
        throw RuntimeException("Don't call serialize(Set<String>) method if set is empty.")
      }
      val tmpText = set.toString()
      tmpText.substring(1, tmpText.length - 1)
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("serialize", e, "Product")
      null
    }
  }

  override fun clone(): SortFilterModelInterface? {
    return try {
      val gson = Gson()
      val tmpText = gson.toJson(this)
      gson.fromJson(
          tmpText,
          SortFilterModel::class.java
      )
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("clone", e, "Product")
      null
    }
  }

  companion object {
    /**
     * Marks that no sort was chosen: setDefault stores it, and toMap leaves out sr1 while sortBy
     * equals it.
     */
    const val INITIAL_SORT_BY_VALUE = -9999
  }
}
