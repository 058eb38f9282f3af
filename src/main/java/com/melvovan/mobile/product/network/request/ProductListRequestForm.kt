/*
 * Describes a product-list query as an immutable data class whose fields are all optional filters,
 * paging values and tracking values. Each change goes through a method that returns a new
 * instance, built with copy() or the constructor, and leaves the receiver untouched.
 * copyNotNullFrom lays a second form over this one, while nextPage, resetPage,
 * removeMultiCategories and initCategoriesHierarchy each change one field. The companion's empty
 * and init build starting forms, and getTotalCount turns a page number into an item count using
 * the stored pageSize.
 */
package com.melvovan.mobile.product.network.request

import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.utils.optimizely.isKSASplitEnabled

/**
 * As a data class, two forms with equal field values are equal, and copy() keeps every field it is
 * not given. The enableExpress default is evaluated on each constructor call that omits it,
 * reading the current country code through MelvoVanAccountManager. Forms built at different times
 * can therefore differ in that flag.
 */
data class ProductListRequestForm(
    val suggestion: String? = null,
    val page: Int? = null,
    val pageSize: Int? = null,
    val categoryIds: List<String>? = null,
    val healthTopicIds: List<String>? = null,
    val attributeValueIds: List<String>? = null,
    val brandCodes: List<String>? = null,
    val priceRanges: List<String>? = null,
    val priceMax: Double? = null,
    val priceMin: Double? = null,
    val ratings: List<String>? = null,
    val weights: List<String>? = null,
    val discountValueRange: List<String>? = null,
    val specials: String? = null,
    val programs: List<String>? = null,
    val searchWithinKeyWord: String? = null,
    val sort: Int? = null,
    val marketingPartNumbers: String? = null,
    val includeDiscontinued: Boolean? = null,
    val showShippingSaver: Boolean? = null,
    val includeOutOfStock: Boolean? = null,
    val searchInReviews: Boolean? = null,
    val rank: Int? = null,
    val listType: Int? = null,
    val customerId: String? = null,
    val sessionId: String? = null,
    val showITested: Boolean? = null,
    val storeId: Int? = null,
    val utmTerm: String? = null,
    val utmSource: String? = null,
    val utmMedium: String? = null,
    val utmCampaign: String? = null,
    val isOrderHistoryRequest: Boolean? = null,
    val isOrderHistoryFullPageRequest: Boolean? = null,
    val showNoPo: Boolean? = null,
    val rawKeyword: String? = null,
    val refererLocation: String? = null,
    val showOnlyAvailable: Boolean? = null,
    val showOnlyiHerb: Boolean? = null,
    val useCategoryHierarchy: Boolean = false,
    val categoryBreadcrumbs: List<Int>? = null,
    val personalizedRanking: String? = null,
    val ignoreAutoCorrection: Boolean? = false,
    val enableOnlyiHerb: Boolean = true,
    val showExpressOnly: Boolean = false,
    val enableExpress: Boolean = isKSASplitEnabled(MelvoVanAccountManager.getCountryCode()),
    val bogoType: String? = null,
    val bogoId: Int? = null,
    val rootKeyword: String? = null,
    val shouldIgnorePersonalization: Boolean? = null,
) {
    // rawKeyword, refererLocation and the melvoVan/express flags are not taken over and fall back to their defaults
    fun copyNotNullFrom(form: ProductListRequestForm): ProductListRequestForm? {
        // For most fields the argument's value wins, and this form's value is kept only where the
        // argument holds null. For example, a null page in form and 2 here gives 2.
        // useCategoryHierarchy, categoryBreadcrumbs and personalizedRanking are instead taken from
        // form as they are, even when null. Because this is a fresh constructor call rather than
        // copy(), enableExpress is computed again from the current country code instead of being
        // carried over.
        return ProductListRequestForm(
            suggestion = form.suggestion ?: this.suggestion,
            page = form.page ?: this.page,
            pageSize = form.pageSize ?: this.pageSize,
            categoryIds = form.categoryIds ?: this.categoryIds,
            healthTopicIds = form.healthTopicIds ?: this.healthTopicIds,
            attributeValueIds = form.attributeValueIds ?: this.attributeValueIds,
            brandCodes = form.brandCodes ?: this.brandCodes,
            priceRanges = form.priceRanges ?: this.priceRanges,
            priceMax = form.priceMax ?: this.priceMax,
            priceMin = form.priceMin ?: this.priceMin,
            ratings = form.ratings ?: this.ratings,
            weights = form.weights ?: this.weights,
            discountValueRange = form.discountValueRange ?: this.discountValueRange,
            specials = form.specials ?: this.specials,
            programs = form.programs ?: this.programs,
            searchWithinKeyWord = form.searchWithinKeyWord ?: this.searchWithinKeyWord,
            sort = form.sort ?: this.sort,
            marketingPartNumbers = form.marketingPartNumbers ?: this.marketingPartNumbers,
            includeDiscontinued = form.includeDiscontinued ?: this.includeDiscontinued,
            showShippingSaver = form.showShippingSaver ?: this.showShippingSaver,
            includeOutOfStock = form.includeOutOfStock ?: this.includeOutOfStock,
            searchInReviews = form.searchInReviews ?: this.searchInReviews,
            rank = form.rank ?: this.rank,
            showITested = form.showITested ?: this.showITested,
            storeId = form.storeId ?: this.storeId,
            utmTerm = form.utmTerm ?: this.utmTerm,
            utmMedium = form.utmMedium ?: this.utmMedium,
            utmSource = form.utmSource ?: this.utmSource,
            utmCampaign = form.utmCampaign ?: this.utmCampaign,
            isOrderHistoryRequest = form.isOrderHistoryRequest ?: this.isOrderHistoryRequest,
            isOrderHistoryFullPageRequest = form.isOrderHistoryFullPageRequest ?: this.isOrderHistoryFullPageRequest,
            listType = form.listType ?: this.listType,
            customerId = form.customerId ?: this.customerId,
            sessionId = form.sessionId ?: this.sessionId,
            showOnlyAvailable = form.showOnlyAvailable ?: this.showOnlyAvailable,
            showOnlyiHerb = form.showOnlyiHerb ?: this.showOnlyiHerb,
            useCategoryHierarchy = form.useCategoryHierarchy,
            categoryBreadcrumbs = form.categoryBreadcrumbs,
            personalizedRanking = form.personalizedRanking,
            ignoreAutoCorrection = form.ignoreAutoCorrection ?: this.ignoreAutoCorrection,
            bogoType = form.bogoType ?: this.bogoType,
            bogoId = form.bogoId ?: this.bogoId,
            rootKeyword = form.rootKeyword ?: this.rootKeyword,
            showNoPo = form.showNoPo ?: this.showNoPo,
            shouldIgnorePersonalization = form.shouldIgnorePersonalization ?: this.shouldIgnorePersonalization
        )
    }

    // Only this flag changes; categoryIds and categoryBreadcrumbs stay as they were.
    fun initCategoriesHierarchy(useCategoryHierarchy: Boolean): ProductListRequestForm? {
        return this.copy(useCategoryHierarchy = useCategoryHierarchy)
    }

    fun removeMultiCategories(): ProductListRequestForm? {
        // Clearing categoryIds leaves categoryBreadcrumbs and useCategoryHierarchy as they were,
        // so any hierarchy data still travels with the form.
        return this.copy(categoryIds = null)
    }

    fun nextPage(): ProductListRequestForm? {
        // A page of 3 becomes 4. A null page stays null, because plus is only reached through the
        // safe call, so a form without a page is never advanced here.
        return this.copy(page = page?.plus(1))
    }

    fun resetPage(): ProductListRequestForm? {
        // Sets page to 1 whatever it held before, null included; pageSize and all filters are
        // unchanged.
        return this.copy(page = 1)
    }

    fun getTotalCount(page: Int): Int {
        // Multiplies the given page by the stored pageSize, so page 3 with pageSize 24 yields 72;
        // with no pageSize the result is 0. The argument is used, not the form's own page field.
        return page * (pageSize ?: 0)
    }

    companion object {
        const val PAGE_SIZE = 24

        @JvmStatic
        fun empty(): ProductListRequestForm? {
            // Only three flags are set to false, and every other field keeps its constructor
            // default. That leaves ignoreAutoCorrection and showExpressOnly false, enableOnlyiHerb
            // true, useCategoryHierarchy false, enableExpress taken from the country code, and
            // everything else null.
            return ProductListRequestForm(
                includeDiscontinued = false,
                showShippingSaver = false,
                showITested = false,
            )
        }

        fun init(page: Int, pageSize: Int): ProductListRequestForm {
            // Unlike empty, this also sets page and pageSize from the arguments and fills
            // rawKeyword and refererLocation. Merging into a form built here with copyNotNullFrom
            // therefore loses those two values.
            return ProductListRequestForm(
                page = page,
                pageSize = pageSize,
                includeDiscontinued = false,
                showShippingSaver = false,
                showITested = false,
                rawKeyword = "",
                refererLocation = "suggestion",
            )
        }
    }
}
