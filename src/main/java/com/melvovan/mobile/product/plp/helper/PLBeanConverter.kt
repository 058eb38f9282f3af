/*
 * Converts between server product and filter payloads, the shared SortFilterModelInterface state
 * and the ProductListRequestForm sent to the product list API. convertFilters loads the available
 * options and section titles into the model. applyChangesOfSelectedStatus and
 * applyChangesOfSelectedCategory write the user's choices into the model. convertSortFilterModel
 * turns those choices into a request, and convertPLRequestToSortFilterModel does the reverse.
 * updateSortFilterModel refreshes the display names of selected items against a new filter list.
 * The mapToSelectedMap overloads build section maps from the model or from filter groups. Each
 * public method catches its own exceptions and reports them, so a failure returns null or leaves
 * the model partly updated.
 */
package com.melvovan.mobile.product.plp.helper

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.catalog.productlistv2.SelectedSortFilterItem
import com.melvovan.mobile.product.catalog.productlistv2.SortFilterModelInterface
import com.melvovan.mobile.product.filter.refactor.models.SelectedSection
import java.util.LinkedHashSet
import android.app.Application
import com.melvovan.app.application.MelvoVanApplication
import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models.flashdeals.FlashDealJsonModel
import com.melvovan.mobile.base.exception.ProductListNonFatalException
import com.melvovan.mobile.commons.extentions.equalsIgnoreCase
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.ifAllNotNull
import com.melvovan.mobile.commons.utils.legacy.ImageUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.content.pdp.helper.convertDiscountLabelV3ForPlp
import com.melvovan.mobile.content.pdp.model.RecommendationRelated
import com.melvovan.mobile.content.pdp.model.RecommendationRelatedProduct
import com.melvovan.mobile.content.plp.model.DiscountDisplayType
import com.melvovan.mobile.content.plp.model.Product
import com.melvovan.mobile.content.plp.model.filter.Filter
import com.melvovan.mobile.content.plp.model.filter.PLFilters
import com.melvovan.mobile.content.wishlist.model.SortPriceRangeListJsonModel
import com.melvovan.mobile.core.models.legacy.AttributeListJsonModel
import com.melvovan.mobile.core.models.legacy.CategoryListJsonModel
import com.melvovan.mobile.core.models.legacy.FilterJsonModel
import com.melvovan.mobile.core.models.legacy.ProductModel
import com.melvovan.mobile.core.models.legacy.SortFilterBrandListJsonModel
import com.melvovan.mobile.core.models.legacy.SortFilterDiscountsListJsonModel
import com.melvovan.mobile.core.models.legacy.SortFilterHideOutOfStockListJsonModel
import com.melvovan.mobile.core.models.legacy.SortFilterHtListJsonModel
import com.melvovan.mobile.core.models.legacy.SortFilterIncludeDiscontinuedListJsonModel
import com.melvovan.mobile.core.models.legacy.SortFilterSpecialtyListJsonModel
import com.melvovan.mobile.core.models.legacy.SortFilterWeightListJsonModel
import com.melvovan.mobile.core.models.legacy.SortOption
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.catalog.productlistv2.toIDs
import com.melvovan.mobile.product.config.Configs
import com.melvovan.mobile.product.filter.FilterSectionType
import com.melvovan.mobile.product.filter.SortFilterShowOnlyAvailableModel
import com.melvovan.mobile.product.filter.refactor.extractAttributeSelected
import com.melvovan.mobile.product.filter.refactor.models.GroupSection
import com.melvovan.mobile.product.filter.refactor.models.filterDictionary
import com.melvovan.mobile.product.network.request.ProductListRequestForm
import com.melvovan.mobile.product.plp.model.FilterOptionModel
import com.melvovan.mobile.product.plp.model.ProductModelII
import org.koin.core.context.GlobalContext
import java.util.Calendar
import java.util.Locale

/**
 * Replaces, rather than extends, the category selection: a non-null section gives a set holding
 * just that category, and null gives an empty set.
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


class PLBeanConverter {

    companion object {

        //<editor-fold desc="PLFilter Key">
        const val PriceRangesKey = "PriceRanges"
        /**
         * These key values are compared with Filter.key from the server and with GroupSection.id,
         * so they must match those strings exactly; updateSortFilterModel compares them ignoring
         * case.
         */
        const val DiscountValueRangeKey = "DiscountValueRange"
        /**
         * Unlike the other keys, Rating and LocalKey have no entry in addHeaderTitleMapByName, so
         * those filters get no header title from it.
         */
        const val Rating = "Ratings"
        const val SpecialsKey = "Specials"
        const val WeightsKey = "Weights"
        const val AttributeValueIdsKey = "AttributeValueIds"
        const val CategoryIdsKey = "CategoryIds"
        const val ProgramsKey = "Programs"
        const val BrandCodesKey = "BrandCodes"
        const val HealthTopicIdsKey = "HealthTopicIds"
        const val OnlyAtMelvoVanKey = "ShowOnlyiHerb"
        const val ShowOnlyAvailableKey = "ShowOnlyAvailable"
        const val LocalKey = "ShowExpressOnly"
        const val HideOutOfStockKey = "HideOutOfStock"
        const val HideDiscontinuedKey = "HideDiscontinued"
        /**
         * SearchWithinKeyWord and FlagKey are used only to map selected items to a key in
         * updateSortFilterModel.
         */
        private const val SearchWithinKeyWord = "SearchWithinKeyWord"
        const val SortKey = "Sort"
        private const val FlagKey = "Flag"
        //</editor-fold>

        fun convertRecommendationProduct(product: RecommendationRelatedProduct?): ProductModel? {
            // A null product still gives an empty ProductModel rather than null; null is returned
            // only when an exception is thrown.
            return try {
                val productModel = ProductModel()
                product?.run {
                    productModel.pid = id.toString()
                    productModel.prodName = name
                    productModel.partNumber = partNumber
                    productModel.listPrice = listPrice
                    productModel.discountedPrice = discountedPrice
                    productModel.rating = rating.toString()
                    productModel.ratingCount = ratingCount?.toString()
                    // notAvailable is inverted, and a missing value counts as not available: null
                    // gives false, false gives true.
                    productModel.isAvailable = notAvailable?.let { !it } ?: false
                    productModel.isOutOfStock = outOfStock ?: false
                    productModel.isDiscontinued = discontinued ?: false
                    productModel.imgUrl = prodImageRetinaMobile
                    productModel.isInCartDiscount = isInCartDiscount ?: false
                }
                productModel
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("convertRecommendationProduct", e, "Product")
                null
            }
        }

        /**
         * Copies the non-null recommendation products into a new list. For items shown as a
         * save-in-cart discount, the discounted price is replaced with the list price, so no price
         * cut is displayed before the cart.
         */
        fun convertRecRelatedProducts(
            recommendation: RecommendationRelated?
        ): List<RecommendationRelatedProduct>? {
            return try {

                val list = arrayListOf<RecommendationRelatedProduct>()

                // Failures inside this block are swallowed by runCatching, so the items added
                // before the failure are still returned and the outer catch only sees errors
                // outside it. A null recommendation or product list gives an empty list.
                runCatching {
                    recommendation?.products?.let { recommendationRelatedProducts ->
                        recommendationRelatedProducts.forEach { recommendationRelatedProduct ->
                            recommendationRelatedProduct?.let { product ->
                                if (product.discountDisplayType == null ||
                                    product.discountDisplayType != DiscountDisplayType.SaveInCart.type
                                ) {
                                    list.add(product)
                                } else {
                                    list.add(product.copy(discountedPrice = product.listPrice))
                                }
                            }
                        }
                    }
                }

                list
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("convertRecRelatedProducts", e, "Product")
                null
            }
        }

        /**
         * Flattens a catalog Product into the list-cell model. The discount-display overrides at
         * the end run after the plain field copies, so they take precedence.
         */
        fun convertProductItem(product: Product): ProductModelII? {
            return try {
                ProductModelII().apply {
                    this.pid = product.productId?.toString()
                    this.prodName = product.displayName
                    this.partNumber = product.partNumber
                    this.listPrice = product.listPrice
                    this.discountedPrice = product.discountPrice
                    this.rating = product.rating?.toString()
                    this.ratingCount = product.ratingCount?.toString()
                    this.isShippingSaver = product.isShippingSaver ?: false
                    this.isAvailable = product.isNotAvailable?.let { !it } ?: false
                    this.isOutOfStock = product.isOutOfStock ?: false
                    this.isDiscontinued = product.isDiscontinued ?: false
                    this.isComingSoon = product.isComingSoon
                    this.brand = product.brandCode
                    this.discountPercentage = product.discountPercentage
                    this.discountMessage = product.discountMessage
                    this.specialDealInfo = product.specialDealInfo
                    // Converts to Int before turning it into text, so a fractional value such as
                    // 12.7 becomes "12".
                    this.salesDiscountPercentage = product.salesDiscountPercentage?.toInt()?.toString()
                    this.notifyMe = product.notifyMe
                    this.lastPurchasedTime = product.lastPurchaseDateFormatted
                    this.discount = product.discount
                    this.isInCartDiscount = product.isInCartDiscount ?: false
                    this.isNew = product.isNew ?: false
                    this.backInStockDate = product.backInStockDate ?: ""
                    this.isProhibited = product.prohibited ?: false
                    this.recentActivityMessage = product.recentActivityMessage

                    // The image URL is set only when brand code, part number and primary image
                    // index are all present, even though only the part number and index are used
                    // to build it.
                    if (product.brandCode != null && product.partNumber != null && product.primaryImageIndex != null)
                        this.imgUrl =
                            ImageUtil.assembleImageURLFromPartNumberAndIndex(
                                product.partNumber,
                                product.primaryImageIndex
                            )

                    this.discountLabelList = convertDiscountLabelV3ForPlp(product.productFlags)

                    // secondsRemaining is turned into an absolute end time in epoch seconds. For
                    // example, now = 1,000,000 s with 3600 remaining gives "1003600". A null
                    // remaining time gives the current second, so the deal counts as already
                    // ending.
                    product.flashDealInfo?.run {
                        val timeInSecond = Calendar.getInstance().timeInMillis / 1000
                        val endTime = this.secondsRemaining?.toLong()?.plus(timeInSecond) ?: timeInSecond

                        val flashDealInfo = FlashDealJsonModel(
                            this.percentageClaimed,
                            this.percentageClaimed?.toString(),
                            this.isCompletelyClaimed,
                            this.endDate,
                            this.limitPerCustomer,
                            "",
                            endTime.toString()
                        )

                        this@apply.flashDealDetails = flashDealInfo
                    }

                    this.isSeasonallyUnavailable = product.isSeasonallyUnavailable

                    // Save-in-cart products show the list price as the discounted price.
                    // Strikethrough products keep their price but lose the discount message.
                    if (product.discountDisplayType == DiscountDisplayType.SaveInCart.type) {
                        this.discountedPrice = product.listPrice
                    } else if (product.discountDisplayType == DiscountDisplayType.Strikethrough.type) {
                        this.discountMessage = ""
                    }
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("convertProductItem", e, "Product")
                null
            }
        }

        /**
         * Routes a filter's display name to the matching section header. Keys that are not listed
         * add nothing.
         */
        private fun addHeaderTitleMapByName(key: String, name: String, model: SortFilterModelInterface) {
            try {
                when (key) {
                    HideOutOfStockKey -> model.addHeaderTitleMap(FilterSectionType.IncludeHideOutOfStock, name)
                    ShowOnlyAvailableKey -> model.addHeaderTitleMap(FilterSectionType.ShowOnlyAvailable, name)
                    OnlyAtMelvoVanKey -> model.addHeaderTitleMap(FilterSectionType.OnlyAtMelvoVan, name)
                    HideDiscontinuedKey -> model.addHeaderTitleMap(FilterSectionType.IncludeHideDiscontinued, name)
                    HealthTopicIdsKey -> model.addHeaderTitleMap(FilterSectionType.HealthTopic, name)
                    DiscountValueRangeKey -> model.addHeaderTitleMap(FilterSectionType.Discount, name)
                    SortKey -> model.addHeaderTitleMap(FilterSectionType.Sort, name)
                    ProgramsKey -> model.addHeaderTitleMap(FilterSectionType.Program, name)
                    BrandCodesKey -> model.addHeaderTitleMap(FilterSectionType.Brand, name)
                    CategoryIdsKey -> model.addHeaderTitleMap(FilterSectionType.Category, name)
                    PriceRangesKey -> model.addHeaderTitleMap(FilterSectionType.Price, name)
                    AttributeValueIdsKey -> model.addHeaderTitleMap(FilterSectionType.Attribute, name)
                    WeightsKey -> model.addHeaderTitleMap(FilterSectionType.Weight, name)
                    SpecialsKey -> model.addHeaderTitleMap(FilterSectionType.Special, name)
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("addHeaderTitleMapByName", e, "Product")
            }
        }

        /**
         * Fills the model's available options from the server filter list, one section per key.
         * For most sections only the first filter with that key is used. Each assignment runs even
         * when no filter has that key, so the section list becomes null. The sort options and the
         * hide/show toggles are exceptions: they are assigned only when their filter exists.
         */
        fun convertFilters(sortFilterModel: SortFilterModelInterface, filters: List<Filter?>?) {
            try {
                // Header titles are registered first, for each filter that has both a display name
                // and a key.
                filters?.forEach { item ->
                    item?.displayName?.let { name -> item.key?.let { addHeaderTitleMapByName(it, name, sortFilterModel) } }
                }

                // Numeric values are parsed with toInt, so a non-numeric value throws. The catch
                // then reports it, and the sections after that point keep their previous values.
                sortFilterModel.weightListJsonModelList = filters?.firstOrNull { it?.key == WeightsKey }?.options?.mapNotNull {
                    if (it == null) null
                    else SortFilterWeightListJsonModel(it.displayName, it.value?.toInt(), it.count)
                        .apply {
                            // Nested options are only mapped to builders that are never invoked.
                            if (!it.options.isNullOrEmpty()) {
                                it.options!!.map { subOption ->
                                    {
                                        SortFilterWeightListJsonModel(
                                            subOption?.displayName,
                                            subOption?.value?.toInt(),
                                            subOption?.count
                                        )
                                    }
                                }
                            }
                        }
                }

                sortFilterModel.brandListJsonModelList = filters?.firstOrNull { it?.key == BrandCodesKey }?.options?.mapNotNull {
                    if (it == null) null
                    else SortFilterBrandListJsonModel(it.displayName, it.value, it.count, null)
                }

                sortFilterModel.setDiscountsJsonModelList(filters?.firstOrNull { it?.key == DiscountValueRangeKey }?.options?.mapNotNull {
                    if (it == null) null
                    else SortFilterDiscountsListJsonModel(it.displayName, it.value, it.count)
                })

                sortFilterModel.categoryListJsonModelList = filters?.firstOrNull { it?.key == CategoryIdsKey }?.options?.mapNotNull {
                    if (it == null) null
                    else CategoryListJsonModel(it.displayName, it.value?.toInt(), it.count)
                }

                sortFilterModel.healthTopicListJsonModelList = filters?.firstOrNull { it?.key == HealthTopicIdsKey }?.options?.mapNotNull {
                    if (it == null) null
                    else SortFilterHtListJsonModel(it.displayName, it.value?.toInt(), it.count)
                }

                sortFilterModel.specialtyListJsonModelList = filters?.firstOrNull { it?.key == SpecialsKey }?.options?.mapNotNull {
                    if (it == null) null
                    else SortFilterSpecialtyListJsonModel(it.displayName, it.value?.toInt(), it.count)
                }

                // Options without a name or value are dropped, and each kept option starts
                // unselected (false).
                filters?.firstOrNull { it?.key == SortKey }?.let { filter ->
                    sortFilterModel.sortOptions = filter.options?.mapNotNull {
                        if (it == null) null
                        else {
                            val name = it.displayName
                            val key = it.value
                            if (name == null || key == null) null
                            else SortOption(name, key.toInt(), false)
                        }
                    }
                }

                // Program options are built by FilterOptionModel.fromPLFilter from the whole
                // filter, not option by option.
                sortFilterModel.setPlatformListJsonModelList(filters?.firstOrNull { ProgramsKey == it?.key }?.let {
                    FilterOptionModel.fromPLFilter(it)
                })

                // Unlike the other sections, every filter with the attribute key becomes its own
                // AttributeListJsonModel. One level of nested options is copied into subOptions.
                sortFilterModel.attributeListJsonModelList = filters?.filter { it?.key == AttributeValueIdsKey }?.map {
                    AttributeListJsonModel(it?.displayName, it?.options?.map {
                        FilterJsonModel(it?.value, it?.displayName, it?.count).apply {
                            if (it?.options?.isNotEmpty() == true)
                                this.subOptions =
                                    it.options?.map { FilterJsonModel(it?.value, it?.displayName, it?.count) }
                        }
                    })
                }

                sortFilterModel.priceRangeList = filters?.firstOrNull { it?.key == PriceRangesKey }?.options?.mapNotNull {
                    if (it == null) null
                    else SortPriceRangeListJsonModel(it.displayName, it.value?.toInt(), it.count)
                }

                // Each non-null option overwrites the previous one, so the last option in the list
                // is the one kept.
                filters?.firstOrNull { it?.key == HideDiscontinuedKey }?.options?.forEach {
                    it?.let { option -> sortFilterModel.includeDiscontinuedJsonModel = SortFilterIncludeDiscontinuedListJsonModel(option.displayName, option.value, option.count) }
                }

                filters?.firstOrNull { it?.key == HideOutOfStockKey }?.options?.forEach {
                    it?.let { option ->
                        sortFilterModel.hideOutOfStockJsonModel =
                            SortFilterHideOutOfStockListJsonModel(option.displayName, option.value, option.count)
                        // An existing hide-out-of-stock selection takes the server's display name
                        // as well.
                        sortFilterModel.selectedHideOutOfStock?.name = option.displayName
                    }
                }

                filters?.firstOrNull { it?.key == ShowOnlyAvailableKey }?.options?.forEach {
                    it?.let { option ->
                        sortFilterModel.setShowOnlyAvailableModel(
                            SortFilterShowOnlyAvailableModel(
                                option.displayName, option.value, option.count
                            ))
                        sortFilterModel.selectedShowOnlyAvailable?.name = option.displayName
                    }
                }

                // Any non-null option sets the same selection, with id "false" and a localized
                // label; the option's own content is not read.
                filters?.firstOrNull { it?.key == OnlyAtMelvoVanKey }?.options?.forEach {
                    if (it == null) {
                        return@forEach
                    }

                    sortFilterModel.selectedOnlyAtMelvoVan = SelectedSortFilterItem.OnlyAtMelvoVan(
                        "false",
                        GlobalContext.get().get<Application>().getString(R.string.ids_lbl_flag_only_at_melvovan)
                    )
                }

            } catch (e: Exception) {
                HandleExceptionUtils.handleException("convertFilters", e, "Product")
            }
        }

        /**
         * A null PLFilters passes a null list, which sets the section lists assigned without a key
         * check to null.
         */
        fun convertFilters(sortFilterModel: SortFilterModelInterface, plFilters: PLFilters?) {
            try {
                convertFilters(sortFilterModel, plFilters?.filters)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("convertFilters", e, "Product")
            }
        }

        /**
         * Builds the API request from the model's current selections. bogoType and bogoId are
         * carried into the request through copy.
         */
        fun convertSortFilterModel(
            sortFilterModel: SortFilterModelInterface?,
            isFromLegacyPopup: Boolean = false,
            bogoType: String? = null,
            bogoId: Int? = null
        ): ProductListRequestForm? {
            return try {
                val request =
                    ProductListRequestForm(includeDiscontinued = false, bogoType = bogoType, bogoId = bogoId)

                // With no model, the request carries only the defaults and the bogo values.
                sortFilterModel ?: return request

                try {

                    // The new category hierarchy is used only when the config flag and the model
                    // flag are both on.
                    val isNewCategoryHierarchy = Configs.isShowCategoryFilter() && sortFilterModel.isNewCategoryFilterHierarchy
                    var categoryIds: List<String>? =
                        sortFilterModel.selectedCategoryList?.toIDs()?.filterNotNull() ?: arrayListOf()

                    // Under the new hierarchy, more than one category drops the category filter:
                    // ["12","34"] gives null, while ["12"] stays as is.
                    categoryIds = if (isNewCategoryHierarchy && (categoryIds?.size ?: 0) > 1)
                        null else categoryIds

                    // Several selection sets are joined into single strings: specials ["a","b"]
                    // become "a,b". A sortBy of -9999 means no sort is sent.
                    request.copy(
                        categoryIds = categoryIds,
                        brandCodes = sortFilterModel.selectedBrandList?.toIDs()?.filterNotNull(),
                        priceRanges = sortFilterModel.selectedPriceFilterList?.toIDs()?.filterNotNull(),
                        healthTopicIds = sortFilterModel.selectedHealthTopicsList?.toIDs()?.filterNotNull(),
                        attributeValueIds = sortFilterModel.selectedAttributeList?.toIDs()?.filterNotNull(),
                        weights = sortFilterModel.selectedWeightList?.toIDs()?.filterNotNull(),
                        discountValueRange = sortFilterModel.selectedDiscountsList?.toIDs()?.filterNotNull(),
                        specials = sortFilterModel.selectedSpecialtyFilterList?.toIDs()?.filterNotNull()?.joinToString(","),
                        sort = if (sortFilterModel.sortBy == -9999) null else sortFilterModel.sortBy,
                        programs = sortFilterModel.selectedProgramFilter?.toIDs()?.filterNotNull(),
                        ratings = sortFilterModel.selectedRating?.toIDs()?.filterNotNull(),
                        includeDiscontinued = sortFilterModel.selectedHideDiscontinued == null,
                        showOnlyAvailable = sortFilterModel.selectedShowOnlyAvailable != null,
                        searchWithinKeyWord = sortFilterModel.searchWithinKeyWord?.toIDs()?.filterNotNull()?.joinToString(","),
                        categoryBreadcrumbs = sortFilterModel.breadCrumbs,
                        personalizedRanking = sortFilterModel.personalizedRanking,
                        showOnlyiHerb = sortFilterModel.selectedOnlyAtMelvoVan != null,
                        showExpressOnly = sortFilterModel.selectedLocal != null,
                        useCategoryHierarchy = isNewCategoryHierarchy
                    )

                } catch (e: Exception) {
                    // If the copy fails, the failure is logged and reported as non-fatal, and the
                    // request is returned without any of the user's selections.
                    NonBusinessUtils.handleException(e)
                    Utils.setLog("PLBeanConverter", "convertSortFilterModel", e.message)

                    AnalyticsUtil.getInstance().logException(ProductListNonFatalException(e.message))
                    request
                }
            } catch (e: Exception) {
                // Only failures outside the inner block, such as building the base request, give
                // null.
                HandleExceptionUtils.handleException("convertSortFilterModel", e, "Product")
                null
            }
        }

        /**
         * Restores model selections from a saved request. The restored items have empty names
         * until something such as updateSortFilterModel fills them. A null request field leaves
         * the model field unchanged instead of clearing it.
         */
        fun convertPLRequestToSortFilterModel(
            productListRequest: ProductListRequestForm?,
            sortFilterModel: SortFilterModelInterface?
        ) {
            try {
                productListRequest ?: return
                sortFilterModel ?: return

                try {

                    // Each ID list becomes a set of selection items with that ID, so duplicate IDs
                    // collapse into one item.
                    productListRequest.let { request ->
                        request.categoryIds?.let { ids ->
                            sortFilterModel.selectedCategoryList = ids.map { id ->
                                SelectedSortFilterItem.Category(
                                    id = id,
                                    name = ""
                                )
                            }
                                .toSet()
                        }

                        request.programs?.let { ids ->
                            sortFilterModel.setSelectedProgramList(ids.map { id ->
                                SelectedSortFilterItem.Program(
                                    id = id,
                                    name = ""
                                )
                            }
                                .toSet())
                        }

                        request.brandCodes?.let { ids ->
                            sortFilterModel.selectedBrandList = ids.map { id ->
                                SelectedSortFilterItem.Brand(
                                    id = id,
                                    name = ""
                                )
                            }
                                .toSet()
                        }

                        request.priceRanges?.let { ids ->
                            sortFilterModel.selectedPriceFilterList = ids.map { id ->
                                SelectedSortFilterItem.Price(
                                    id = id,
                                    name = ""
                                )
                            }
                                .toSet()
                        }

                        request.healthTopicIds?.let { ids ->
                            sortFilterModel.selectedHealthTopicsList = ids.map { id ->
                                SelectedSortFilterItem.HealthTopics(
                                    id = id,
                                    name = ""
                                )
                            }
                                .toSet()
                        }

                        // Attributes are assigned as a list rather than a set, so duplicate IDs
                        // stay.
                        request.attributeValueIds?.let { ids ->
                            sortFilterModel.selectedAttributeList = ids.map { id ->
                                SelectedSortFilterItem.Attribute(
                                    id = id,
                                    name = ""
                                )
                            }
                        }

                        request.weights?.let { ids ->
                            sortFilterModel.selectedWeightList = ids.map { id ->
                                SelectedSortFilterItem.Weight(
                                    id = id,
                                    name = ""
                                )
                            }
                                .toSet()
                        }

                        request.discountValueRange?.let { ids ->
                            sortFilterModel.selectedDiscountsList = ids.map { id ->
                                SelectedSortFilterItem.Discount(
                                    id = id,
                                    name = ""
                                )
                            }
                                .toSet()
                        }

                        // The specials string goes to specialType, not to the specialty selection
                        // set that convertSortFilterModel reads.
                        request.specials?.run {
                            sortFilterModel.specialType = this
                        }

                        request.sort?.run {
                            sortFilterModel.sortBy = this
                        }

                        // This mirrors convertSortFilterModel, where a HideDiscontinued selection
                        // becomes includeDiscontinued = false.
                        if (request.includeDiscontinued == false) {
                            sortFilterModel.selectedHideDiscontinued =
                                SelectedSortFilterItem.HideDiscontinued(HideDiscontinuedKey, "")
                        }

                        if (request.showOnlyAvailable == true) {
                            sortFilterModel.selectedShowOnlyAvailable =
                                SelectedSortFilterItem.ShowOnlyAvailable(ShowOnlyAvailableKey, "")
                        }

                        // Non-numeric ratings become 0. The minimum rating is the lowest value
                        // present: ["4","3"] gives 3.
                        request.ratings?.let { ratings ->
                            sortFilterModel.selectedRating =
                                ratings.map { SelectedSortFilterItem.Rating(it.toIntOrNull() ?: 0) }.toSet()
                            sortFilterModel.minimumRatingValue = sortFilterModel.selectedRating?.minOfOrNull { it.rating } ?: 0
                        }

                        request.searchWithinKeyWord?.run {
                            if (isNotNullOrBlank()) {
                                // "a,b" becomes two keyword items, each using the keyword as both
                                // id and name.
                                sortFilterModel.searchWithinKeyWord = split(",").map {
                                    SelectedSortFilterItem.SearchWithinKeyWord(
                                        it, it
                                    )
                                }.toSet()
                            }
                        }

                    }

                } catch (e: Exception) {
                    NonBusinessUtils.handleException(e)
                    Utils.setLog("PLBeanConverter", "convertSortFilterModel", e.message)

                    AnalyticsUtil.getInstance().logException(ProductListNonFatalException(e.message))
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("convertPLRequestToSortFilterModel", e, "Product")
            }
        }

        /**
         * Produces two parallel strings, one of keys and one of values, comma-joined and
         * lowercased, in the fixed order of the add calls below. For example, categoryIds
         * ["12","34"], sort 5 and includeDiscontinued false give
         * ("categoryids,sort,includediscontinued", "12,34,5,false").
         */
        fun convertProductListRequestForm(request: ProductListRequestForm): Pair<String, String>? {
            return try {
                val keys = arrayListOf<String>()
                val values = arrayListOf<String>()

                // Skips null values, blank strings and empty lists. A list adds a single key but
                // several comma-separated values, so the two strings line up only when every list
                // has one entry.
                fun add(key: String, value: Any?) {
                    value ?: return

                    val filterValue = when (value) {
                        is String -> {
                            if (value.isBlank()) return
                            value
                        }
                        is List<*> -> {
                            if (value.isEmpty()) return
                            value.joinToString(",")
                        }
                        else -> value.toString()
                    }

                    keys.add(key)
                    values.add(filterValue)
                }

                add("categoryIds", request.categoryIds)
                add("brandCodes", request.brandCodes)
                add("priceRanges", request.priceRanges)
                add("healthTopicIds", request.healthTopicIds)
                add("attributeValueIds", request.attributeValueIds)
                add("weights", request.weights)
                add("discountValueRange", request.discountValueRange)
                add("specials", request.specials)
                add("sort", request.sort)
                add("programs", request.programs)
                add("ratings", request.ratings)
                add("includeDiscontinued", request.includeDiscontinued)
                add("showOnlyAvailable", request.showOnlyAvailable)
                add("searchWithinKeyWord", request.searchWithinKeyWord)
                add("showOnlyiHerb", request.showOnlyiHerb)
                add("showExpressOnly", request.showExpressOnly)

                // Locale.US keeps lowercasing the same on any device locale.
                val keysString = keys.joinToString(",").lowercase(Locale.US)
                val valuesString = values.joinToString(",").lowercase(Locale.US)

                return keysString to valuesString
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("convertProductListRequestForm", e, "Product")
                null
            }
        }

        /**
         * For each selected item, looks for an option with the item's id under the filter key for
         * its type, and copies that option's display name onto the item. Items with no match are
         * removed from the model, except the toggle-type selections. Outside unit tests, the
         * model's selection set changes during the pass.
         */
        fun updateSortFilterModel(sortFilterModel: SortFilterModelInterface?, list: List<Filter?>?) {
            try {
                sortFilterModel ?: return

                // The when covers every SelectedSortFilterItem subtype listed, so each selected
                // item gets a key.
                sortFilterModel.allSelectedFilters?.forEach selected@{ filterItem ->
                    val key = when (filterItem) {
                        is SelectedSortFilterItem.Category -> CategoryIdsKey
                        is SelectedSortFilterItem.Program -> ProgramsKey
                        is SelectedSortFilterItem.Brand -> BrandCodesKey
                        is SelectedSortFilterItem.Price -> PriceRangesKey
                        is SelectedSortFilterItem.HealthTopics -> HealthTopicIdsKey
                        is SelectedSortFilterItem.Attribute -> AttributeValueIdsKey
                        is SelectedSortFilterItem.Weight -> WeightsKey
                        is SelectedSortFilterItem.Discount -> DiscountValueRangeKey
                        is SelectedSortFilterItem.Specialty -> SpecialsKey
                        is SelectedSortFilterItem.HideDiscontinued -> HideDiscontinuedKey
                        is SelectedSortFilterItem.HideOutOfStock -> HideOutOfStockKey
                        is SelectedSortFilterItem.Rating -> Rating
                        is SelectedSortFilterItem.Flag -> FlagKey
                        is SelectedSortFilterItem.SearchWithinKeyWord -> SearchWithinKeyWord
                        is SelectedSortFilterItem.ShowOnlyAvailable -> ShowOnlyAvailableKey
                        is SelectedSortFilterItem.OnlyAtMelvoVan -> OnlyAtMelvoVanKey
                        is SelectedSortFilterItem.Local -> LocalKey
                    }

                    // Filter keys are matched ignoring case here, but the toggle name checks just
                    // below need an exact-case match.
                    list?.filter { it?.key?.equalsIgnoreCase(key) == true }?.forEach {
                        // For the two toggles, every option overwrites the name, so the last
                        // option's display name stays unless an id match returns first.
                        it?.options?.forEach { option ->
                            if (it.key == ShowOnlyAvailableKey && filterItem is SelectedSortFilterItem.ShowOnlyAvailable) {
                                filterItem.name = option?.displayName
                            }

                            if (it.key == OnlyAtMelvoVanKey && filterItem is SelectedSortFilterItem.OnlyAtMelvoVan) {
                                filterItem.name = option?.displayName
                            }

                            if (option?.value == filterItem.id) {
                                filterItem.name = when (filterItem) {
                                    is SelectedSortFilterItem.Rating -> {
                                        val rating = option?.value
                                        // A positive rating value gets the stars label appended: a
                                        // display name "4" becomes "4" plus a space plus the
                                        // localized stars text. Zero or non-numeric values keep
                                        // the plain name.
                                        if ((rating?.toIntOrNull() ?: 0) > 0)
                                            GlobalContext.get().get<Application>().getString(
                                                R.string.concat_space,
                                                option?.displayName,
                                                GlobalContext.get().get<Application>().getString(R.string.ids_lbl_stars_s)
                                            )
                                        else
                                            option?.displayName
                                    }
                                    else -> option?.displayName
                                }
                                // A matched item is kept and the next selected item is processed.
                                return@selected
                            }

                            // IDs are also searched one level down among an option's sub-options.
                            option?.options?.forEach { subOption ->
                                if (subOption?.value == filterItem.id) {
                                    filterItem.name = subOption?.displayName
                                    return@selected
                                }
                            }
                        }
                    }

                    // The removal is skipped in unit tests, so unmatched items stay there.
                    if (MelvoVanApplication.get(GlobalContext.get().get<Application>()).isUnitTest.not()) {
                        if (filterItem !is SelectedSortFilterItem.HideDiscontinued &&
                            filterItem !is SelectedSortFilterItem.ShowOnlyAvailable &&
                            filterItem !is SelectedSortFilterItem.HideOutOfStock &&
                            filterItem !is SelectedSortFilterItem.SearchWithinKeyWord &&
                            filterItem !is SelectedSortFilterItem.OnlyAtMelvoVan
                        ) {
                            sortFilterModel.removeSelectItem(filterItem)
                        }
                    }
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("updateSortFilterModel", e, "Product")
            }
        }

        /**
         * Writes the user's selections from a section-keyed map into the model. Most sections are
         * assigned even when their key is missing, which clears them to null. Price is assigned
         * only when its key exists, and the toggles and Local change only when their key exists. A
         * map from mapToSelectedMap(groups) holds every FilterSectionType key, so each section is
         * then either set or emptied.
         */
        fun applyChangesOfSelectedStatus(
            viewModel: SortFilterModelInterface?,
            selectedMap: Map<FilterSectionType, Set<SelectedSection>>?,
        ) {
            // A null map returns before the try, so the model keeps every current selection.
            selectedMap ?: return
            try {
                // The block runs only with the non-null model and map.
                ifAllNotNull(viewModel, selectedMap) { model, map ->
                    map[FilterSectionType.Sort]?.firstOrNull()?.let { sortSection ->
                        model.sortBy = sortSection.id.toInt()
                    }

                    model.setSelectedProgramList(
                        map[FilterSectionType.Program]?.map { section -> SelectedSortFilterItem.Program(section.id, section.name) }
                            ?.toMutableSet())

                    model.selectedCategoryList =
                        map[FilterSectionType.Category]?.map { section -> SelectedSortFilterItem.Category(section.id, section.name) }
                            ?.toMutableSet()

                    model.selectedBrandList =
                        map[FilterSectionType.Brand]?.map { section -> SelectedSortFilterItem.Brand(section.id, section.name) }
                            ?.toMutableSet()

                    model.selectedDiscountsList =
                        map[FilterSectionType.Discount]?.map { section -> SelectedSortFilterItem.Discount(section.id, section.name) }
                            ?.toMutableSet()

                    model.selectedSpecialtyFilterList =
                        map[FilterSectionType.Special]?.map { section -> SelectedSortFilterItem.Specialty(section.id, section.name) }
                            ?.toMutableSet()

                    // A missing Price key leaves the existing price selection in place, unlike the
                    // other list sections.
                    map[FilterSectionType.Price]?.map { section -> SelectedSortFilterItem.Price(section.id, section.name) }
                        ?.apply {
                            model.selectedPriceFilterList = this.toMutableSet()
                        }

                    model.selectedHealthTopicsList = map[FilterSectionType.HealthTopic]?.map { section ->
                        SelectedSortFilterItem.HealthTopics(
                            section.id,
                            section.name
                        )
                    }
                        ?.toMutableSet()

                    model.selectedWeightList =
                        map[FilterSectionType.Weight]?.map { section -> SelectedSortFilterItem.Weight(section.id, section.name) }
                            ?.toMutableSet()

                    // Rating section IDs that are not numbers become a rating of 0.
                    model.selectedRating = map[FilterSectionType.Rating]?.map { section ->
                        SelectedSortFilterItem.Rating(section.id.toIntOrNull() ?: 0)
                    }?.toMutableSet()


                    // An empty set clears the selection, and a non-empty set keeps the first
                    // section's name under the fixed HideDiscontinued key.
                    map[FilterSectionType.IncludeHideDiscontinued]?.let { sections ->
                        model.selectedHideDiscontinued =
                            if (sections.isEmpty()) null else sections.firstOrNull()
                                ?.run { SelectedSortFilterItem.HideDiscontinued(HideDiscontinuedKey, name) }
                    }

                    map[FilterSectionType.ShowOnlyAvailable]?.let { sections ->
                        model.selectedShowOnlyAvailable =
                            if (sections.isEmpty()) null else sections.firstOrNull()
                                ?.run { SelectedSortFilterItem.ShowOnlyAvailable(ShowOnlyAvailableKey, name) }
                    }


                    // Any non-empty set selects it with id "false" and no name, the same id
                    // convertFilters and mapToSelectedMap use.
                    map[FilterSectionType.OnlyAtMelvoVan]?.let { sections ->
                        model.selectedOnlyAtMelvoVan =
                            if (sections.isEmpty()) null else
                                SelectedSortFilterItem.OnlyAtMelvoVan(
                                    "false",
                                    null
                                )
                    }

                    // Only the first section is used, and it needs a non-null id; otherwise Local
                    // becomes null.
                    map[FilterSectionType.Local]?.let { sections ->
                        model.selectedLocal =
                            sections.firstOrNull()?.run {
                                id?.let { SelectedSortFilterItem.Local(id, name) }
                            }
                    }

                    model.selectedAttributeList = map[FilterSectionType.Attribute]?.map { section ->
                        SelectedSortFilterItem.Attribute(section.id, section.name)
                    }

                    model
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("applyChangesOfSelectedStatus", e, "Product")
            }
        }


        /**
         * Returns one entry per FilterSectionType, each holding selected IDs as strings. Sections
         * with no selection hold empty sets, and a null model gives a map of empty sets.
         */
        fun mapToSelectedMap(sortFilterModel: SortFilterModelInterface?): MutableMap<FilterSectionType, MutableSet<String>>? {
            try {
                val map = mutableMapOf<FilterSectionType, MutableSet<String>>().apply {
                    FilterSectionType.values().forEach { filterSectionType ->
                        put(filterSectionType, mutableSetOf())
                    }
                }

                sortFilterModel ?: return map

                // Sort is always written, including the -9999 no-sort value.
                map[FilterSectionType.Sort]?.add(sortFilterModel.sortBy.toString())
                map[FilterSectionType.Program] = sortFilterModel.selectedProgramFilter.orEmpty().mapNotNull { it.id }.toMutableSet()

                // Toggles are stored as the marker "true", and OnlyAtMelvoVan as "false", matching
                // the ids used for that item elsewhere in this file.
                sortFilterModel.selectedHideOutOfStock?.let { map[FilterSectionType.IncludeHideOutOfStock]?.add("true") }
                sortFilterModel.selectedShowOnlyAvailable?.let { map[FilterSectionType.ShowOnlyAvailable]?.add("true") }
                sortFilterModel.selectedOnlyAtMelvoVan?.let { map[FilterSectionType.OnlyAtMelvoVan]?.add("false") }
                sortFilterModel.selectedLocal?.id?.let { map[FilterSectionType.Local]?.add(it) }
                sortFilterModel.selectedHideDiscontinued?.let { map[FilterSectionType.IncludeHideDiscontinued]?.add("true") }
                // A null selection list leaves that section's empty set in place; items without an
                // id are skipped.
                sortFilterModel.selectedCategoryList?.let { list -> map[FilterSectionType.Category] = list.mapNotNull { it.id }.toMutableSet() }
                sortFilterModel.selectedBrandList?.let { list -> map[FilterSectionType.Brand] = list.mapNotNull { it.id }.toMutableSet() }
                sortFilterModel.selectedDiscountsList?.let { list -> map[FilterSectionType.Discount] = list.mapNotNull { it.id }.toMutableSet() }
                sortFilterModel.selectedRating?.let { list -> map[FilterSectionType.Rating] = list.mapNotNull { it.id }.toMutableSet() }
                sortFilterModel.selectedSpecialtyFilterList?.let { list -> map[FilterSectionType.Special] = list.mapNotNull { it.id }.toMutableSet() }
                sortFilterModel.selectedPriceFilterList?.let { list -> map[FilterSectionType.Price] = list.mapNotNull { it.id }.toMutableSet() }
                sortFilterModel.selectedHealthTopicsList?.let { list -> map[FilterSectionType.HealthTopic] = list.mapNotNull { it.id }.toMutableSet() }
                sortFilterModel.selectedWeightList?.let { list -> map[FilterSectionType.Weight] = list.mapNotNull { it.id }.toMutableSet() }
                sortFilterModel.selectedAttributeList?.let { list -> map[FilterSectionType.Attribute] = list.mapNotNull { it.id }.toMutableSet() }

                return map
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("mapToSelectedMap", e, "Product")
                return null
            }
        }

        /**
         * Builds selected sections from filter groups, with every FilterSectionType present even
         * when nothing is selected. Toggle groups become a single "true" section carrying the
         * group's name. Other groups add one section per selected child, through filterDictionary.
         */
        fun mapToSelectedMap(groups: List<GroupSection>): MutableMap<FilterSectionType, MutableSet<SelectedSection>>? {
            try {
                val map = mutableMapOf<FilterSectionType, MutableSet<SelectedSection>>().apply {
                    FilterSectionType.values().forEach { filterSectionType ->
                        put(filterSectionType, mutableSetOf())
                    }
                }

                groups.forEach { group ->
                    when (group.id) {
                        AttributeValueIdsKey -> {
                            // Attribute selections come from extractAttributeSelected and add to
                            // any earlier attribute groups.
                            val section = group.extractAttributeSelected()
                            map[FilterSectionType.Attribute]?.addAll(section.orEmpty())
                        }
                        OnlyAtMelvoVanKey -> {
                            map[FilterSectionType.OnlyAtMelvoVan]?.apply {
                                // Clearing first means that if two groups share a toggle key, the
                                // later group decides the section.
                                clear()

                                if (group.isSelected)
                                    this.add(
                                        SelectedSection(
                                            "true",
                                            group.name,
                                            group.fName
                                        )
                                    )
                            }
                        }
                        ShowOnlyAvailableKey -> {
                            map[FilterSectionType.ShowOnlyAvailable]?.apply {
                                clear()

                                if (group.isSelected)
                                    this.add(
                                        SelectedSection(
                                            "true",
                                            group.name,
                                            group.fName
                                        )
                                    )
                            }
                        }
                        LocalKey -> {
                            map[FilterSectionType.Local]?.apply {
                                clear()

                                // Local sections use each selected child's id but the group's name
                                // and fName.
                                group.children.forEach { section ->
                                    if (section.isSelected)
                                        this?.add(
                                            SelectedSection(
                                                section.id,
                                                group.name,
                                                group.fName
                                            )
                                        )
                                }
                            }
                        }
                        HideDiscontinuedKey -> {
                            map[FilterSectionType.IncludeHideDiscontinued]?.apply {
                                this.clear()

                                if (group.isSelected)
                                    this.add(
                                        SelectedSection(
                                            "true",
                                            group.name,
                                            group.fName
                                        )
                                    )
                            }
                        }
                        else -> {
                            // Group ids missing from filterDictionary are skipped; matched groups
                            // add to what is already in the section.
                            filterDictionary[group.id]?.let { filterSectionType ->
                                group.children.forEach { section ->
                                    if (section.isSelected)
                                        map[filterSectionType]?.add(
                                            SelectedSection(
                                                section.id,
                                                section.name,
                                                section.fName
                                            )
                                        )
                                }
                            }
                        }
                    }
                }

                return map
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("mapToSelectedMap", e, "Product")
                return null
            }
        }
    }
}
