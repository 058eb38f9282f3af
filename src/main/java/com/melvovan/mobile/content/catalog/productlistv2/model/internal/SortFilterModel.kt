/*
 * Holds the sort and filter state of a product list: the options on offer (brands, categories,
 * weights, flags and other lists, price bounds, sort options) alongside the user's selections
 * among them. Jackson maps the JSON names onto the fields and onto the annotated getters and
 * setters. Setting productInfo copies its price bounds and currency side into the model.
 * Selections are filled through the setters. getAllSelectedFilters flattens them into one list,
 * and toMap turns sort, price, rating and most selections into string key/value pairs. setDefault
 * and clearAllSelectedFilters reset that state, and clone copies the whole model through Gson
 * JSON.
 */
package com.melvovan.mobile.content.catalog.productlistv2.model.internal

import com.fasterxml.jackson.annotation.JsonProperty
import com.google.gson.Gson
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

import java.util.EnumMap

/**
 * Most collection setters clear and refill the collection the model already holds rather than
 * swapping in a new one, so a reference handed out by a getter stays the same object across
 * updates.
 */
class SortFilterModel : SortFilterModelInterface {

    @JsonProperty("totalCount")
    private var mTotalCount: Int = 0
    @JsonProperty("sortBy")
    private var mSortBy: Int = 0
    /**
     * priceFilterMin/Max are filled from productInfo when it is set; setDefault resets the minimum
     * to 0 and the maximum to productInfo's priceFilterMax or -1.
     */
    @JsonProperty("priceFilterMin")
    private var mPriceFilterMinimum: Int = 0
    @JsonProperty("priceFilterMax")
    private var mPriceFilterMaximum: Int = 0
    /**
     * minPrice/maxPrice are the values toMap sends as pmin and pmax; after setDefault the minimum
     * is 0 and the maximum -1.
     */
    @JsonProperty("minPrice")
    private var mMinimumPrice: Int = 0
    @JsonProperty("maxPrice")
    private var mMaximumPrice: Int = 0
    /**
     * toMap writes this as minRating only when it is not 0.
     */
    @JsonProperty("minRating")
    private var mMinimumRating: Int = 0
    @JsonProperty("isCurrencySymbolOnLeft")
    private var mIsCurrencySymbolOnLeft: Boolean = false
    /**
     * When non-null, toMap passes this through unchanged under the key currencyCode.
     */
    @JsonProperty("currencyCode")
    private var currencyCode: String? = null
    @JsonProperty("url")
    private var mUrl: String? = null
    @JsonProperty("specialType")
    private var mSpecialType: String? = null
    /**
     * Each offered-option list stays null until its setter receives a non-null list, so its getter
     * can return null.
     */
    @JsonProperty("attributeList")
    private var mAttributeList: MutableList<AttributeListJsonModel>? = null
    @JsonProperty("flagList")
    private var mFilterFlagList: MutableList<FilterFlag>? = null
    @JsonProperty("brandList")
    private var mBrandList: MutableList<SortFilterBrandListJsonModel>? = null
    @JsonProperty("discountsList")
    private var mDiscountsList: MutableList<SortFilterDiscountsListJsonModel>? = null
    @JsonProperty("categoryList")
    private var mCategoryList: MutableList<CategoryListJsonModel>? = null
    @JsonProperty("weightList")
    private var mWeightList: MutableList<SortFilterWeightListJsonModel>? = null
    @JsonProperty("htList")
    private var mHealthTopicsList: MutableList<SortFilterHtListJsonModel>? = null
    @JsonProperty("specialtyList")
    private var mSpecialtyList: MutableList<SortFilterSpecialtyListJsonModel>? = null

    /**
     * Selections are hash sets, so an item equal to one already chosen is stored once and
     * iteration order is not fixed; the comma lists in toMap follow that order.
     */
    @JsonProperty("selectedBrandList")
    private var mSelectedBrandList: MutableSet<SelectedSortFilterItem.Brand> = HashSet()
    @JsonProperty("selectedDiscountsList")
    private var mSelectedDiscountsList: MutableSet<SelectedSortFilterItem.Discount> = HashSet()
    @JsonProperty("selectedCategoryList")
    private var mSelectedCategoryList: MutableSet<SelectedSortFilterItem.Category> = HashSet()
    @JsonProperty("selectedSpecialtyList")
    private var mSelectedSpecialtyList: MutableSet<SelectedSortFilterItem.Specialty> = HashSet()
    @JsonProperty("selectedHealthTopicsList")
    private var mSelectedHealthTopicsList: MutableSet<SelectedSortFilterItem.HealthTopics> = HashSet()
    @JsonProperty("selectedWeightList")
    private var mSelectedWeightList: MutableSet<SelectedSortFilterItem.Weight> = HashSet()
    /**
     * Stored by reference, unlike the option lists, which are copied; getPriceRangeList hands back
     * a fresh empty list while this is null.
     */
    private var mPriceRangeList: List<SortPriceRangeListJsonModel>? = null


    /**
     * toMap does not read this set; prices reach the map only through mMinimumPrice and
     * mMaximumPrice.
     */
    private var mSelectedPriceList: MutableSet<SelectedSortFilterItem.Price> = HashSet()
    /**
     * EnumMap keeps entries in FilterSectionType declaration order; a second title for the same
     * section replaces the first.
     */
    private var mHeaderTitleMap: MutableMap<FilterSectionType, String> = EnumMap(FilterSectionType::class.java)
    override fun addHeaderTitleMap(type: FilterSectionType, displayName: String) {
        mHeaderTitleMap[type] = displayName
    }

    /**
     * Replaces the selection in place; the caller's set is copied, so later changes to it are not
     * seen here.
     */
    override fun setSelectedPriceFilterList(set: Set<SelectedSortFilterItem.Price>) {
        mSelectedPriceList.clear()
        mSelectedPriceList.addAll(set)
    }

    /**
     * An ArrayList, so unlike the set-based selections it keeps duplicates and insertion order.
     */
    @JsonProperty("selectedAttributeList")
    private var mSelectedAttributeList: MutableList<SelectedSortFilterItem.Attribute> = ArrayList()
    /**
     * getAllSelectedFilters includes this only when its rating is above 0, so a rating of 0 acts
     * as no selection.
     */
    private var mSelectedRating: SelectedSortFilterItem.Rating? = null
    private var mSearchWithinKeyWord: MutableSet<SelectedSortFilterItem.SearchWithinKeyWord> = HashSet()
    @JsonProperty("selectedShippingSaverValue")
    private var mSelectedShippingSaverValue: String? = null
    /**
     * In toMap each selected flag's ID becomes its own key with the value true, not part of a
     * comma list.
     */
    @JsonProperty("selectedFilterFlagList")
    private var mSelectedFilterFlagList: MutableList<SelectedSortFilterItem.Flag> = ArrayList()

    @JsonProperty("sortOptionsRg")
    private var mSortOptions: MutableList<SortOption>? = null
    @JsonProperty("productInfo")
    private var mProductInfoJsonModel: ProductInfoJsonModel? = null

    /**
     * The chosen value and the offered option are held separately; clearAllSelectedFilters resets
     * only the chosen one. The same holds for the hide-out-of-stock pair below.
     */
    @JsonProperty("selectedDiscontinued")
    private var mSelectedIncludeDiscontinued: SelectedSortFilterItem.IncludeDiscontinued? = null
    @JsonProperty("includeDiscontinuedOption")
    private var mIncludeDiscontinuedOption: SortFilterIncludeDiscontinuedListJsonModel? = null

    @JsonProperty("selectedHideOutOfStock")
    private var mSelectedHideOutOfStock: SelectedSortFilterItem.HideOutOfStock? = null
    @JsonProperty("hideOutOfStockOption")
    private var mHideOutOfStockOption: SortFilterHideOutOfStockListJsonModel? = null


    /**
     * Here mSortOptions starts as an empty list. Gson's clone builds its copy through this
     * constructor before writing fields into it.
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
     * Both the field assignment and setProductInfoJsonModel are needed to copy the price bounds
     * and currency side from productInfoJsonModel. mSortBy starts at defaultSortBy.
     * mSortOptions keeps its null initializer here, unlike in the no-arg constructor.
     */
    constructor(productInfoJsonModel: ProductInfoJsonModel?, defaultSortBy: Int) {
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
        // With a null argument nothing is copied, so the price bounds stay 0 and the currency flag
        // stays false.
        setProductInfoJsonModel(productInfoJsonModel)
        mSelectedIncludeDiscontinued = null
        mSelectedHideOutOfStock = null
        mSortBy = defaultSortBy
    }

    /**
     * Restores the state before any user choice. -9999 is the sort value toMap skips, so no sr1 is
     * sent. Only priceFilterMax is taken from product info; priceFilterMin goes to 0 even if
     * product info has a value. Option lists and currencyCode are left as they are.
     */
    override fun setDefault() {
        mMaximumPrice = -1
        mMinimumPrice = 0
        mMinimumRating = 0
        // Example: product info with priceFilterMax 500 gives 500; no product info, or a null
        // priceFilterMax, gives -1.
        mPriceFilterMaximum = if (mProductInfoJsonModel != null && mProductInfoJsonModel?.priceFilterMax != null) {
            mProductInfoJsonModel?.priceFilterMax!!
        } else {
            -1
        }

        mPriceFilterMinimum = 0
        mSortBy = -9999

        // Clearing last also drops the rating, keyword, include-discontinued and hide-out-of-stock
        // selections.
        clearAllSelectedFilters()
    }

    /**
     * Copies each non-null value from product info through the public setters; a null field leaves
     * the current value in place. When Jackson sets both productInfo and, say, minPrice from the
     * same JSON, whichever it applies later wins.
     */
    private fun applyValueFromProductInfoJsonModel() {

        if (mProductInfoJsonModel != null) {
            // set Price Filter Max Default Value
            if (mProductInfoJsonModel?.priceFilterMax != null) {
                setPriceFilterMaximum(mProductInfoJsonModel?.priceFilterMax!!)
            }

            // set Price Filter Min Default Value
            if (mProductInfoJsonModel?.priceFilterMin != null) {
                setPriceFilterMinimum(mProductInfoJsonModel?.priceFilterMin!!)
            }

            // set Minimum Price Default Value
            if (mProductInfoJsonModel?.minPrice != null) {
                setMinimumPrice(mProductInfoJsonModel?.minPrice!!)
            }

            // set Maximum Price Default Value
            if (mProductInfoJsonModel?.maxPrice != null) {
                setMaximumPrice(mProductInfoJsonModel?.maxPrice!!)
            }

            // isCurrencySymbolOnLeft
            if (mProductInfoJsonModel?.isCurrencySymbolOnLeft != null) {
                setCurrencySymbolOnLeft(mProductInfoJsonModel?.isCurrencySymbolOnLeft!!)
            }
        }
    }

    @JsonProperty("totalCount")
    override fun getTotalCount(): Int {
        return mTotalCount
    }

    @JsonProperty("sortBy")
    override fun getSortBy(): Int {
        return mSortBy
    }

    @JsonProperty("priceFilterMin")
    override fun getPriceFilterMinimum(): Int {
        return mPriceFilterMinimum
    }

    @JsonProperty("priceFilterMax")
    override fun getPriceFilterMaximum(): Int {
        return mPriceFilterMaximum
    }

    @JsonProperty("minPrice")
    override fun getMinimumPrice(): Int {
        return mMinimumPrice
    }

    @JsonProperty("maxPrice")
    override fun getMaximumPrice(): Int {
        return mMaximumPrice
    }

    @JsonProperty("minRating")
    override fun getMinimumRatingValue(): Int {
        return mMinimumRating
    }

    @JsonProperty("isCurrencySymbolOnLeft")
    override fun isCurrencySymbolOnLeft(): Boolean {
        return mIsCurrencySymbolOnLeft
    }

    @JsonProperty("url")
    override fun getUrl(): String? {
        return this.mUrl
    }

    @JsonProperty("specialType")
    override fun getSpecialType(): String? {
        return this.mSpecialType
    }

    /**
     * Not stored in the model: read from product info on each call, so it is null until product
     * info is set.
     */
    override fun getCurrencySymbol(): String? {
        if (mProductInfoJsonModel != null) {
            return mProductInfoJsonModel!!.currencySymbol
        }
        return null
    }

    @JsonProperty("currencyCode")
    override fun getCurrencyCode(): String? {
        return this.currencyCode
    }

    /**
     * Returns the internal list itself; because setters refill that same instance, a caller
     * holding it sees later updates.
     */
    @JsonProperty("attributeList")
    override fun getAttributeListJsonModelList(): List<AttributeListJsonModel>? {
        return this.mAttributeList
    }

    @JsonProperty("flagList")
    override fun getFilterFlagList(): List<FilterFlag>? {
        return this.mFilterFlagList
    }

    @JsonProperty("brandList")
    override fun getBrandListJsonModelList(): MutableList<SortFilterBrandListJsonModel>? {
        return mBrandList
    }

    @JsonProperty("discountsList")
    override fun getDiscountsListJsonModelList(): MutableList<SortFilterDiscountsListJsonModel>? {
        return mDiscountsList
    }

    @JsonProperty("categoryList")
    override fun getCategoryListJsonModelList(): List<CategoryListJsonModel>? {
        return this.mCategoryList
    }

    @JsonProperty("weightList")
    override fun getWeightListJsonModelList(): List<SortFilterWeightListJsonModel>? {
        return this.mWeightList
    }

    @JsonProperty("htList")
    override fun getHealthTopicListJsonModelList(): List<SortFilterHtListJsonModel>? {
        return this.mHealthTopicsList
    }

    @JsonProperty("specialtyList")
    override fun getSpecialtyListJsonModelList(): List<SortFilterSpecialtyListJsonModel>? {
        return this.mSpecialtyList
    }

    override fun getSortOptions(): List<SortOption>? {
        return this.mSortOptions
    }

    /**
     * The returned set is the live internal one, not a copy; setters clear and refill it in place.
     */
    @JsonProperty("selectedBrandList")
    override fun getSelectedBrandList(): Set<SelectedSortFilterItem.Brand> {
        return this.mSelectedBrandList
    }

    @JsonProperty("selectedDiscountsList")
    override fun getSelectedDiscountsList(): Set<SelectedSortFilterItem.Discount> {
        return mSelectedDiscountsList
    }

    @JsonProperty("selectedCategoryList")
    override fun getSelectedCategoryList(): Set<SelectedSortFilterItem.Category> {
        return this.mSelectedCategoryList
    }

    @JsonProperty("selectedSpecialtyList")
    override fun getSelectedSpecialtyFilterList(): Set<SelectedSortFilterItem.Specialty> {
        return this.mSelectedSpecialtyList
    }

    @JsonProperty("selectedHealthTopicsList")
    override fun getSelectedHealthTopicsList(): Set<SelectedSortFilterItem.HealthTopics> {
        return this.mSelectedHealthTopicsList
    }

    @JsonProperty("selectedWeightList")
    override fun getSelectedWeightList(): Set<SelectedSortFilterItem.Weight> {
        return this.mSelectedWeightList
    }

    @JsonProperty("selectedAttributeList")
    override fun getSelectedAttributeList(): List<SelectedSortFilterItem.Attribute> {
        return this.mSelectedAttributeList
    }

    override fun getSelectedFilterFlagList(): List<SelectedSortFilterItem.Flag> {
        // deserialization may leave the field null
        if (this.mSelectedFilterFlagList == null) {
            return ArrayList()
        }
        return this.mSelectedFilterFlagList
    }

    @JsonProperty("totalCount")
    override fun setTotalCount(count: Int) {
        this.mTotalCount = count
    }

    @JsonProperty("sortBy")
    override fun setSortBy(sortBy: Int) {
        mSortBy = sortBy
    }

    @JsonProperty("priceFilterMin")
    override fun setPriceFilterMinimum(priceMinimumValue: Int) {
        this.mPriceFilterMinimum = priceMinimumValue
    }

    @JsonProperty("priceFilterMax")
    override fun setPriceFilterMaximum(priceMaximumValue: Int) {
        this.mPriceFilterMaximum = priceMaximumValue
    }

    @JsonProperty("minPrice")
    override fun setMinimumPrice(minimumValue: Int) {
        this.mMinimumPrice = minimumValue
    }

    @JsonProperty("maxPrice")
    override fun setMaximumPrice(maximumValue: Int) {
        this.mMaximumPrice = maximumValue
    }

    @JsonProperty("minRating")
    override fun setMinimumRatingValue(ratingValue: Int) {
        this.mMinimumRating = ratingValue
    }

    @JsonProperty("isCurrencySymbolOnLeft")
    override fun setCurrencySymbolOnLeft(isCurrencySymbolOnLeft: Boolean) {
        this.mIsCurrencySymbolOnLeft = isCurrencySymbolOnLeft
    }

    fun setCurrencySymbol(currencySymbol: String?) {
    }

    @JsonProperty("currencyCode")
    override fun setCurrencyCode(currencyCode: String?) {
        this.currencyCode = currencyCode
    }

    @JsonProperty("specialType")
    override fun setSpecialType(specialType: String?) {
        this.mSpecialType = specialType
    }

    /**
     * A null list is ignored and keeps what is stored, while an empty list clears it. Elements are
     * copied into a list this model owns, created on first use. The option-list setters below
     * follow the same pattern.
     */
    @JsonProperty("attributeList")
    override fun setAttributeListJsonModelList(list: List<AttributeListJsonModel>?) {
        if (list == null) {
            return
        }

        if (mAttributeList == null) {
            mAttributeList = ArrayList()
        }

        mAttributeList?.clear()
        mAttributeList?.addAll(list)
    }

    @JsonProperty("flagList")
    override fun setFilterFlagList(list: List<FilterFlag>?) {
        if (list == null) {
            return
        }

        if (mFilterFlagList == null) {
            mFilterFlagList = ArrayList()
        }

        mFilterFlagList?.clear()
        mFilterFlagList?.addAll(list)
    }



    @JsonProperty("brandList")
    override fun setBrandListJsonModelList(list: List<SortFilterBrandListJsonModel>?) {
        if (list == null) {
            return
        }

        if (mBrandList == null) {
            mBrandList = ArrayList()
        }

        mBrandList?.clear()
        mBrandList?.addAll(list)
    }

    @JsonProperty("discountsList")
    override fun setDiscountsJsonModelList(list: List<SortFilterDiscountsListJsonModel>?) {
        if (list == null) {
            return
        }

        if (mDiscountsList == null) {
            mDiscountsList = ArrayList()
        }

        mDiscountsList?.clear()
        mDiscountsList?.addAll(list)
    }

    @JsonProperty("categoryList")
    override fun setCategoryListJsonModelList(list: List<CategoryListJsonModel>?) {
        if (list == null) {
            return
        }

        if (mCategoryList == null) {
            mCategoryList = ArrayList()
        }

        mCategoryList?.clear()
        mCategoryList?.addAll(list)
    }

    @JsonProperty("weightList")
    override fun setWeightListJsonModelList(list: List<SortFilterWeightListJsonModel>?) {
        if (list == null) {
            return
        }

        if (mWeightList == null) {
            mWeightList = ArrayList()
        }

        mWeightList?.clear()
        mWeightList?.addAll(list)
    }

    @JsonProperty("htList")
    override fun setHealthTopicListJsonModelList(list: List<SortFilterHtListJsonModel>?) {
        if (list == null) {
            return
        }

        if (mHealthTopicsList == null) {
            mHealthTopicsList = ArrayList()
        }

        mHealthTopicsList?.clear()
        mHealthTopicsList?.addAll(list)
    }


    override fun setSpecialtyListJsonModelList(list: List<SortFilterSpecialtyListJsonModel>?) {
        if (list == null) {
            return
        }

        if (mSpecialtyList == null) {
            mSpecialtyList = ArrayList()
        }

        mSpecialtyList?.clear()
        mSpecialtyList?.addAll(list)
    }

    /**
     * Same rule as the option lists: null is ignored, and the list is created on first use, which
     * on a model from the second constructor happens here.
     */
    override fun setSortOptions(options: List<SortOption>?) {
        if (options == null) {
            return
        }

        if (mSortOptions == null) {
            mSortOptions = ArrayList()
        }

        mSortOptions?.clear()
        mSortOptions?.addAll(options)
    }

    /**
     * Clears before copying, so null empties the selection, unlike the option-list setters where
     * null changes nothing. The argument must not be this model's own set from
     * getSelectedBrandList: it would be cleared before being read, leaving it empty.
     */
    @JsonProperty("selectedBrandList")
    override fun setSelectedBrandList(set: Set<SelectedSortFilterItem.Brand>?) {
        this.mSelectedBrandList.clear()
        set?.let {
            this.mSelectedBrandList.addAll(it)
        }
    }

    @JsonProperty("selectedCategoryList")
    override fun setSelectedCategoryList(set: Set<SelectedSortFilterItem.Category>?) {
        this.mSelectedCategoryList.clear()
        set?.let {
            mSelectedCategoryList.addAll(it)
        }
    }

    @JsonProperty("selectedDiscountsList")
    override fun setSelectedDiscountsList(set: Set<SelectedSortFilterItem.Discount>?) {
        this.mSelectedDiscountsList.clear()
        set?.let {
            this.mSelectedDiscountsList.addAll(it)
        }
    }

    @JsonProperty("selectedSpecialtyList")
    override fun setSelectedSpecialtyFilterList(set: Set<SelectedSortFilterItem.Specialty>?) {
        this.mSelectedSpecialtyList.clear()
        set?.let {
            this.mSelectedSpecialtyList.addAll(it)
        }
    }

    @JsonProperty("selectedHealthTopicsList")
    override fun setSelectedHealthTopicsList(set: Set<SelectedSortFilterItem.HealthTopics>?) {
        this.mSelectedHealthTopicsList.clear()
        set?.let {
            this.mSelectedHealthTopicsList.addAll(it)
        }
    }

    @JsonProperty("selectedWeightList")
    override fun setSelectedWeightList(set: Set<SelectedSortFilterItem.Weight>?) {
        this.mSelectedWeightList.clear()
        set?.let {
            this.mSelectedWeightList.addAll(it)
        }
    }

    /**
     * Keeps the order and any duplicates of the given list.
     */
    @JsonProperty("selectedAttributeList")
    override fun setSelectedAttributeList(set: List<SelectedSortFilterItem.Attribute>?) {
        this.mSelectedAttributeList.clear()
        set?.let {
            this.mSelectedAttributeList.addAll(it)
        }
    }

    /**
     * While no ranges are set, each call returns a new empty list, so adding to it stores nothing
     * in the model.
     */
    override fun getPriceRangeList(): List<SortPriceRangeListJsonModel> {
        return mPriceRangeList ?: ArrayList()
    }

    override fun setPriceRangeList(mPriceRangeList: List<SortPriceRangeListJsonModel>?) {
        this.mPriceRangeList = mPriceRangeList
    }

    /**
     * Builds a fresh list in a fixed order: attributes, brands, categories, flags, health topics,
     * prices, specialties and weights, then include-discontinued, hide-out-of-stock, rating and
     * search keywords. Discount selections are not included. Example: two brands plus a Rating
     * whose rating is 0 yield two items.
     */
    override fun getAllSelectedFilters(): List<SelectedSortFilterItem>? {
        val allSelectedItem = ArrayList<SelectedSortFilterItem>()

        allSelectedItem.run {
            addAll(mSelectedAttributeList)
            addAll(mSelectedBrandList)
            addAll(mSelectedCategoryList)
            addAll(mSelectedFilterFlagList)
            addAll(mSelectedHealthTopicsList)
            mSelectedPriceList?.let {
                run {
                    addAll(mSelectedPriceList)
                }
            }
            mSelectedSpecialtyList?.let {
                run {
                    addAll(mSelectedSpecialtyList)
                }
            }
            mSelectedWeightList?.let {
                run {
                    addAll(mSelectedWeightList)
                }
            }

            // Inside run the receiver is the list, so this@SortFilterModel is needed to reach the
            // model's own fields.
            this@SortFilterModel.mSelectedIncludeDiscontinued?.let { item ->
                add(item)
            }
            this@SortFilterModel.mSelectedHideOutOfStock?.let { item ->
                add(item)
            }
            this@SortFilterModel.mSelectedRating?.let { item ->
                if (item.rating > 0) {
                    add(item)
                }
            }

            mSearchWithinKeyWord?.let {
                run {
                    addAll(mSearchWithinKeyWord)
                }
            }
        }

        // toList copies, so the returned list does not follow later changes to the selections.
        return allSelectedItem.toList()
    }

    /**
     * Resets user choices only. Option lists, price bounds, the sort value, currencyCode and the
     * shipping saver value are untouched.
     */
    override fun clearAllSelectedFilters() {
        this.mSelectedAttributeList.clear()
        this.mSelectedDiscountsList.clear()
        this.mSelectedBrandList.clear()
        this.mSelectedCategoryList.clear()
        this.mSelectedFilterFlagList.clear()
        this.mSelectedHealthTopicsList.clear()
        this.mSelectedPriceList?.clear()
        this.mSelectedSpecialtyList.clear()
        this.mSelectedWeightList.clear()
        this.mSelectedIncludeDiscontinued = null
        this.mSelectedHideOutOfStock = null
        this.mSelectedRating = null
        this.mSearchWithinKeyWord.clear()
    }

    /**
     * Drops only the category choices and leaves every other selection as it is.
     */
    override fun clearCategories() {
        this.mSelectedCategoryList.clear()
    }

    override fun getHeaderTitleMap(): Map<FilterSectionType, String> = mHeaderTitleMap

    override fun setSelectedRating(rate: SelectedSortFilterItem.Rating?) {
        mSelectedRating = rate
    }

    override fun getSelectedRating(): SelectedSortFilterItem.Rating? {
        return mSelectedRating
    }

    override fun getSelectedPriceFilterList(): Set<SelectedSortFilterItem.Price>? {
        return this.mSelectedPriceList ?: LinkedHashSet()
    }

    /**
     * Clears, then copies, like the other selection setters; null leaves no keywords.
     */
    override fun setSearchWithinKeyWord(set: Set<SelectedSortFilterItem.SearchWithinKeyWord>?) {
        this.mSearchWithinKeyWord.clear()
        set?.let {
            this.mSearchWithinKeyWord.addAll(it)
        }
    }

    override fun getSearchWithinKeyWord(): Set<SelectedSortFilterItem.SearchWithinKeyWord>? {
        return mSearchWithinKeyWord
    }

    @JsonProperty("url")
    override fun setUrl(url: String?) {
        this.mUrl = url
    }

    @JsonProperty("productInfo")
    override fun getProductInfoJsonModel(): ProductInfoJsonModel? {
        return this.mProductInfoJsonModel
    }

    /**
     * Stores the object by reference and, when non-null, copies its price bounds and currency side
     * over what this model held. Setting null keeps the old bound values, and getCurrencySymbol
     * then returns null.
     */
    @JsonProperty("productInfo")
    override fun setProductInfoJsonModel(productInfoJsonModel: ProductInfoJsonModel?) {
        mProductInfoJsonModel = productInfoJsonModel
        productInfoJsonModel?.let {
            applyValueFromProductInfoJsonModel()
        }
    }

    override fun setIncludeDiscontinuedJsonModel(item: SortFilterIncludeDiscontinuedListJsonModel?) {
        mIncludeDiscontinuedOption = item
    }

    override fun getSelectedIncludeDiscontinued(): SelectedSortFilterItem.IncludeDiscontinued? {
        return mSelectedIncludeDiscontinued
    }

    override fun setSelectedIncludeDiscontinued(selected: SelectedSortFilterItem.IncludeDiscontinued?) {
        mSelectedIncludeDiscontinued = selected
    }

    override fun getIncludeDiscontinuedJsonModel(): SortFilterIncludeDiscontinuedListJsonModel? {
        return mIncludeDiscontinuedOption
    }

    override fun setHideOutOfStockJsonModel(item: SortFilterHideOutOfStockListJsonModel?) {
        mHideOutOfStockOption = item
    }

    override fun getHideOutOfStockJsonModel(): SortFilterHideOutOfStockListJsonModel? {
        return mHideOutOfStockOption
    }

    override fun getSelectedHideOutOfStock(): SelectedSortFilterItem.HideOutOfStock? {
        return mSelectedHideOutOfStock
    }

    override fun setSelectedHideOutOfStock(selected: SelectedSortFilterItem.HideOutOfStock?) {
        mSelectedHideOutOfStock = selected
    }

    /**
     * Always writes pmin and pmax; writes sr1 unless sort is -9999, minRating only when not 0,
     * each list only when non-empty, and currencyCode only when set. Discount, price-set,
     * rating-object, include-discontinued, hide-out-of-stock and keyword selections are not
     * written. Example: sort 3, prices 0 and -1, and brand IDs 12 and 34 give sr1=3, pmin=0,
     * pmax=-1 and bids "12, 34" (or "34, 12", following set order).
     */
    override fun toMap(): Map<String, String> {
        val map = HashMap<String, String>()
        // -9999 marks "no sort selected" (see setDefault)
        if (getSortBy() != -9999) {
            map["sr1"] = Integer.toString(getSortBy())
        }
        map["pmin"] = Integer.toString(getMinimumPrice())
        map["pmax"] = Integer.toString(getMaximumPrice())
        if (getMinimumRatingValue() != 0) {
            map["minRating"] = Integer.toString(getMinimumRatingValue())
        }
        // The emptiness check must come first, because serialize throws on an empty collection.
        if (! getSelectedAttributeList().isNullOrEmpty()) {
            map["avids"] = serialize(getSelectedAttributeList()?.let { toIDs(it) })
        }
        if (! getSelectedFilterFlagList().isNullOrEmpty()) {
            // Example: flag IDs a and b add the keys a and b, each with the value true.
            toIDs(getSelectedFilterFlagList()).forEach {
                map[it] =  "true"
            }
        }
        if (! getSelectedBrandList().isNullOrEmpty()) {
            map["bids"] = serialize(getSelectedBrandList()?.let { toIDs(it) })
        }
        if (! getSelectedCategoryList().isNullOrEmpty()) {
            map["cids"] = serialize(getSelectedCategoryList()?.let { toIDs(it) })
        }
        if (! getSelectedSpecialtyFilterList().isNullOrEmpty()) {
            map["specialtyFilters"] = serialize(getSelectedSpecialtyFilterList()?.let { toIDs(it) })
        }
        if (! getSelectedHealthTopicsList().isNullOrEmpty()) {
            map["htids"] = serialize(getSelectedHealthTopicsList()?.let { toIDs(it) })
        }
        if (! getSelectedWeightList().isNullOrEmpty()) {
            map["weightFilters"] = serialize(getSelectedWeightList()?.let { toIDs(it) })
        }
        getCurrencyCode()?.let {
            map["currencyCode"] = it
        }
        return map
    }

    private fun serializeOld(set: Collection<String>?, tag: String): String {
        set?.let {
            if (it.isEmpty()) { throw RuntimeException("Don't call serialize(Set<String>) method if set is empty.") }
            return serialize(set).replace(", ".toRegex(), tag)

        } ?: run {
            throw RuntimeException("Don't call serialize(Set<String>) method if set is empty.")
        }
    }


    /**
     * Joins with a comma and a space by stripping the brackets from the collection's toString:
     * [12, 34] becomes 12, 34. Throws RuntimeException on null or empty input, so callers check
     * first.
     */
    private fun serialize(set: Collection<String>?): String {
        set?.let {
            if (it.isEmpty()) { throw RuntimeException("Don't call serialize(Set<String>) method if set is empty.") }
            return set.toString().substring(1, set.toString().length - 1)

        } ?: run {
            throw RuntimeException("Don't call serialize(Set<String>) method if set is empty.")
        }
    }

    /**
     * Gson reads and writes the backing fields under their Kotlin names, not the Jackson names,
     * and the copy holds its own collections. Gson leaves null fields out of the JSON by default,
     * so in the copy they keep the no-arg constructor's values; a null mSortOptions comes back as
     * an empty list.
     */
    override fun clone(): SortFilterModelInterface {
        val json = Gson().toJson(this)
        return Gson().fromJson(json,SortFilterModel::class.java)
    }
}
