/*
 * Translates between the product-list API models and the older app models, in both directions, by
 * editing a SortFilterModelInterface in place. The response filter list goes through
 * convertFilters, which fills the model's option lists and section titles. The model's current
 * selections go through convertSortFilterModel, which builds the outgoing filter request. An
 * incoming ProductListRequest goes through convertPLRequestToSortFilterModel, which seeds
 * selections with empty names; updateSortFilterModel later fills those names from a filter list.
 * The string keys in the companion link response filters, selected items and request fields, while
 * products and banners get separate one-way converters.
 */
package com.melvovan.mobile.content.plp.model.helper

import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models.flashdeals.FlashDealJsonModel
import com.melvovan.mobile.base.exception.ProductListNonFatalException
import com.melvovan.mobile.base.legacy.classes.Constants
import com.melvovan.mobile.commons.extentions.equalsIgnoreCase
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.ImageUtil
import com.melvovan.mobile.commons.utils.legacy.StringUtil
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.commons.views.customview.legacy.CustomPromoBannerView
import com.melvovan.mobile.content.catalog.newhome.sections.carouselbanner.HomeBannerV3
import com.melvovan.mobile.content.catalog.newhome.sections.carouselbanner.PageInfo
import com.melvovan.mobile.content.catalog.productlistv2.model.internal.SelectedSortFilterItem
import com.melvovan.mobile.content.catalog.productlistv2.model.internal.SortFilterModelInterface
import com.melvovan.mobile.content.catalog.productlistv2.model.internal.toIDs
import com.melvovan.mobile.content.filter.FilterSectionType
import com.melvovan.mobile.content.pdp.helper.convertDiscountLabelV3ForPlp
import com.melvovan.mobile.content.pdp.model.RecommendationRelatedProduct
import com.melvovan.mobile.content.plp.model.Product
import com.melvovan.mobile.content.plp.model.ProductListFiltersRequest
import com.melvovan.mobile.content.plp.model.ProductListRequest
import com.melvovan.mobile.content.plp.model.banner.Banners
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
import java.util.Calendar

/**
 * Converts product list API models to the legacy models.
 */
class PLBeanConverter {
	companion object {
		val WeightsKey = "Weights"
		val DiscountValueRangeKey = "DiscountValueRange"
		val BrandCodesKey = "BrandCodes"
		val CategoryIdsKey = "CategoryIds"
		val HealthTopicIdsKey = "HealthTopicIds"
		val SpecialsKey = "Specials"
		val PriceRangesKey = "PriceRanges"
		val IncludeDiscontinuedKey = "IncludeDiscontinued"
		val AttributeValueIdsKey = "AttributeValueIds"
		/**
		 * The constant's name differs from its text. The text "HideOutOfStock" is what gets
		 * matched against response filter keys, and it is also used as the id of the
		 * HideOutOfStock selected item.
		 */
		val IncludeOutOfStockKey = "HideOutOfStock"
		/**
		 * Rating, FlagKey and SearchWithinKeyWord are only used by updateSortFilterModel to find
		 * display names. convertFilters has no branch for them.
		 */
		val Rating = "Ratings"
		val FlagKey = "Flag"
		val SearchWithinKeyWord = "SearchWithinKeyWord"

		/**
		 * Converts API call structure to the previous structure.
		 */
		fun convertFilters(sortFilterModel: SortFilterModelInterface, filters: List<Filter?>?) {
			// The first pass only registers section titles, so a filter with no key or no display
			// name gets no title. Its options can still be converted below, because those lookups
			// test only the key. Unknown keys fall into the else branch and are ignored.
			filters?.forEach { filter ->
				if (filter?.displayName == null || null == filter.key) return@forEach
				when (filter.key) {
					"Sort" -> sortFilterModel.addHeaderTitleMap(FilterSectionType.Sort, filter.displayName)
					WeightsKey -> sortFilterModel.addHeaderTitleMap(FilterSectionType.Weight, filter.displayName)
					BrandCodesKey -> sortFilterModel.addHeaderTitleMap(FilterSectionType.Brand, filter.displayName)
					DiscountValueRangeKey -> sortFilterModel.addHeaderTitleMap(FilterSectionType.Discount, filter.displayName)
					CategoryIdsKey -> sortFilterModel.addHeaderTitleMap(FilterSectionType.Category, filter.displayName)
					HealthTopicIdsKey -> sortFilterModel.addHeaderTitleMap(FilterSectionType.HealthTopic, filter.displayName)
					SpecialsKey -> sortFilterModel.addHeaderTitleMap(FilterSectionType.Special, filter.displayName)
					PriceRangesKey -> sortFilterModel.addHeaderTitleMap(FilterSectionType.Price, filter.displayName)
					IncludeDiscontinuedKey -> sortFilterModel.addHeaderTitleMap(FilterSectionType.IncludeDiscontinued, filter.displayName)
					AttributeValueIdsKey -> sortFilterModel.addHeaderTitleMap(FilterSectionType.Attribute, filter.displayName)
					IncludeOutOfStockKey -> sortFilterModel.addHeaderTitleMap(FilterSectionType.IncludeHideOutOfStock, filter.displayName)
					else -> null
				}
			}

			// Weight
			sortFilterModel.weightListJsonModelList = filters?.firstOrNull { filter -> filter?.key == WeightsKey }?.options?.mapNotNull { option ->
				option?.let {
					val model = SortFilterWeightListJsonModel(
						it.displayName,
						it.value?.toInt(),
						it.count
					)

					if (!it.options.isNullOrEmpty()) it.options!!.map { subOption ->
						{ subOption }
					}
					model
				}
			}.orEmpty()

			// Brand
			sortFilterModel.brandListJsonModelList = filters?.firstOrNull { filter -> filter?.key == BrandCodesKey }?.options?.mapNotNull { option ->
				option?.let { SortFilterBrandListJsonModel(it.displayName, it.value, it.count, null) }
			}.orEmpty()

			// Discounts
			sortFilterModel.setDiscountsJsonModelList(filters?.firstOrNull { filter -> filter?.key == DiscountValueRangeKey }?.options?.mapNotNull { option ->
				option?.let { SortFilterDiscountsListJsonModel(it.displayName, it.value, it.count) }
			}.orEmpty())

			// Category
			sortFilterModel.categoryListJsonModelList = filters?.firstOrNull { filter -> filter?.key == CategoryIdsKey }?.options?.mapNotNull { option ->
				option?.let { CategoryListJsonModel(it.displayName, it.value?.toInt(), it.count) }
			}.orEmpty()

			// Health Topics
			sortFilterModel.healthTopicListJsonModelList = filters?.firstOrNull { filter -> filter?.key == HealthTopicIdsKey }?.options?.mapNotNull { option ->
				option?.let { SortFilterHtListJsonModel(it.displayName, it.value?.toInt(), it.count) }
			}.orEmpty()

			// Special
			sortFilterModel.specialtyListJsonModelList = filters?.firstOrNull { filter -> filter?.key == SpecialsKey }?.options?.mapNotNull { option ->
				option?.let { SortFilterSpecialtyListJsonModel(it.displayName, it.value?.toInt(), it.count) }
			}.orEmpty()

			// Sort
			filters?.firstOrNull { filter -> filter?.key == "Sort" }?.let { filter ->

				sortFilterModel.sortOptions = filter.options?.mapNotNull { option ->
					val displayName = option?.displayName
					// A sort option needs both a display name and a value, or it is dropped. Every
					// option starts unchosen; the actual choice lives in sortBy.
					val value = option?.value
					if (displayName != null && value != null) {
						SortOption(
							name = displayName,
							sortValue = value.toInt(),
							chosen = false
						)
					} else {
						null
					}
				}.orEmpty()

				//Sort filter uses default selection on first response.
				// So, set the initial sort on first time only
				if (sortFilterModel.sortBy < 0) {
					// A negative sortBy means no sort has been set yet. The server default is
					// applied only in that case, so a sort the user picked survives later
					// responses.
					filter.defaultSelected?.value?.let {
						sortFilterModel.sortBy = it.toInt()
					}
				}

			}
			// Attribute
			sortFilterModel.attributeListJsonModelList = filters?.filter { filter: Filter? -> filter?.key == AttributeValueIdsKey }
					?.map { filter ->
						val displayName = filter?.displayName
						// Unlike the other sections, every filter with the attribute key becomes
						// its own AttributeListJsonModel. Null options are kept here as models
						// with null fields, because map is used rather than mapNotNull.
						val attributeOptions = filter?.options
						val attributeFilterOptions = attributeOptions?.map { option ->
							val model = FilterJsonModel(option?.value, option?.displayName, option?.count)

							// Only one level of sub-options is copied. An empty sub-option list
							// leaves the model's subOptions at its default.
							option?.options?.takeIf { subOptions -> subOptions.isNotEmpty() }?.let {
								model.subOptions = it.map { option ->
									FilterJsonModel(option?.value, option?.displayName, option?.count)
								}
							}
							model
						}
						AttributeListJsonModel(displayName, attributeFilterOptions)
					}.orEmpty()

			// Store Prices
			sortFilterModel.priceRangeList = filters?.firstOrNull { filter -> filter?.key == PriceRangesKey }?.options?.mapNotNull { option ->
				option?.let { SortPriceRangeListJsonModel(it.displayName, it.value?.toInt(), it.count) }
			}.orEmpty()

			// Include Discontinued
			filters?.firstOrNull { filter -> filter?.key == IncludeDiscontinuedKey }?.options?.forEach { option ->
				option?.let {
					// forEach reassigns the same field for each option, so the last non-null
					// option wins.
					sortFilterModel.includeDiscontinuedJsonModel = SortFilterIncludeDiscontinuedListJsonModel(
						it.displayName,
						it.value,
						it.count
					)
				}
			}

			filters?.firstOrNull { filter -> filter?.key == IncludeOutOfStockKey }?.options?.forEach { option ->
				option?.let {
					// As with Include Discontinued, the last non-null option wins.
					sortFilterModel.hideOutOfStockJsonModel = SortFilterHideOutOfStockListJsonModel(
						it.displayName,
						it.value,
						it.count
					)
					// An existing hide-out-of-stock selection is renamed to the response's label,
					// so a selection seeded with an empty name gets a readable one.
					sortFilterModel.selectedHideOutOfStock?.name = it.displayName
				}
			}
		}

		/**
		 * Converts API call structure to the previous structure.
		 */
		fun convertFilters(sortFilterModel: SortFilterModelInterface, plFilters: PLFilters?) = convertFilters(sortFilterModel, plFilters?.filters)

		/**
		 * Converts a product list item to the legacy ProductModel.
		 */
		fun convertProductItem(product: Product): ProductModel {
			// Fields are copied one to one, with these rules: nullable flags become false when
			// null, and numbers become text through toString.
			val pModel = ProductModel()
			pModel.pid = product.productId?.toString()
			pModel.prodName = product.displayName
			pModel.partNumber = product.partNumber
			pModel.listPrice = product.listPrice
			pModel.discountedPrice = product.discountPrice
			pModel.rating = product.rating?.toString()
			pModel.ratingCount = product.ratingCount?.toString()
			pModel.isShippingSaver = product.isShippingSaver == true
			// isAvailable is true only when the API explicitly says isNotAvailable is false. A
			// missing flag counts as unavailable.
			pModel.isAvailable = product.isNotAvailable?.not() ?: false
			pModel.isOutOfStock = product.isOutOfStock == true
			pModel.isDiscontinued = product.isDiscontinued == true
			pModel.isComingSoon = product.isComingSoon
			pModel.brand = product.brandCode
			pModel.discountPercentage = product.discountPercentage
			pModel.discountMessage = product.discountMessage
			pModel.specialDealInfo = product.specialDealInfo

			pModel.salesDiscountPercentage = product.salesDiscountPercentage?.toInt()?.toString()

			// Image URL is built from the part number and the primary image index.
			val brandCode = product.brandCode
			val pNo = product.partNumber
			val primaryImgIndex = product.primaryImageIndex

			// The brand code must be present even though only the part number and image index go
			// into the URL. When any of the three is missing, imgUrl keeps ProductModel's default.
			if (brandCode != null && pNo != null && primaryImgIndex != null) {
				pModel.imgUrl = ImageUtil.assembleImageURLFromPartNumberAndIndex(pNo, primaryImgIndex.toString())
			}
			pModel.discountLabelList = convertDiscountLabelV3ForPlp(product.productFlags)
			product.flashDealInfo?.let {
				// The remaining seconds become an absolute expiry in epoch seconds. For example,
				// now = 1,000,000 and secondsRemaining = 3600 gives "1003600". A missing
				// secondsRemaining gives the current time, so the deal reads as expiring now.
				val cal = Calendar.getInstance()
				val currentSeconds = cal.timeInMillis / 1000
				val timeUntilFlashDealExpires = it.secondsRemaining?.let { seconds -> currentSeconds + seconds.toLong() }
					?: currentSeconds

				// The constructor arguments are positional. The percentage is passed both as a
				// number and as text, and an empty string fills the sixth slot.
				pModel.flashDealDetails = FlashDealJsonModel(
					it.percentageClaimed,
					it.percentageClaimed?.toString(),
					it.isCompletelyClaimed,
					it.endDate,
					it.limitPerCustomer,
					"",
					timeUntilFlashDealExpires.toString()
				)
			}

			pModel.isSeasonallyUnavailable = product.isSeasonallyUnavailable

			return pModel
		}

		/**
		 * Converts a recommendation product to the legacy ProductModel.
		 */
		fun convertRecommendationProduct(product: RecommendationRelatedProduct?): ProductModel {
			val pModel = ProductModel()
			// A null product yields a blank ProductModel rather than null, so callers can always
			// add the result to a list.
			if (product == null) return pModel

			pModel.pid = "${product.id}"
			pModel.prodName = product.name
			pModel.partNumber = product.partNumber
			pModel.listPrice = product.listPrice
			pModel.discountedPrice = product.discountedPrice
			pModel.rating = product.rating.toString()
			pModel.ratingCount = product.ratingCount?.toString()
			// Same availability rule as convertProductItem: only an explicit false for
			// notAvailable makes the product available.
			pModel.isAvailable = product.notAvailable?.not() ?: false
			pModel.isOutOfStock = product.outOfStock == true
			pModel.isDiscontinued = product.discontinued == true

			// The image URL is taken directly from the recommendation, not assembled from the part
			// number.
			pModel.imgUrl = product.prodImageRetinaMobile

			return pModel
		}

		/**
		 * Builds the API request model from the sort filter model.
		 */
		fun convertSortFilterModel(sortFilterModel: SortFilterModelInterface?): ProductListFiltersRequest {

			val filtersRequest = ProductListFiltersRequest()

			// With no model, the request is returned with only the defaults from
			// ProductListFiltersRequest.
			if (sortFilterModel == null) return filtersRequest

			// Fields are set one by one inside the try. If any step throws, the fields set before
			// it are kept, the rest stay at their defaults, and the partly filled request is still
			// returned after logging.
			try {
				filtersRequest.categoryIds = sortFilterModel.selectedCategoryList?.toIDs()?.toList()

				filtersRequest.brandCodes = sortFilterModel.selectedBrandList?.toIDs()?.toList()

				// selectedPriceFilterList is read without a safe call, unlike the other
				// selections.
				filtersRequest.priceRanges = sortFilterModel.selectedPriceFilterList.toIDs()?.toList()

				filtersRequest.healthTopicIds = sortFilterModel.selectedHealthTopicsList?.toIDs()?.toList()

				filtersRequest.attributeValueIds = sortFilterModel.selectedAttributeList?.toIDs()?.toList()

				filtersRequest.weights = sortFilterModel.selectedWeightList?.toIDs()?.toList()

				filtersRequest.discountValueRange = sortFilterModel.selectedDiscountsList?.toIDs()?.toList()

				val specialsIds = sortFilterModel.selectedSpecialtyFilterList?.toIDs()

				// Specials are sent as one comma-separated string, while the other id groups are
				// sent as lists. For example, ids 3 and 7 become "3,7".
				filtersRequest.specials = specialsIds?.toList()?.joinToString(",")

				// sortBy is sent as text even when it is still negative because no sort was set.
				val sort = sortFilterModel.sortBy.toString()

				filtersRequest.sort = sort

				// The two stock flags have opposite meanings. Discontinued products are included
				// when a selection exists, while out-of-stock products are included only when no
				// hide selection exists.
				filtersRequest.includeDiscontinued = sortFilterModel.selectedIncludeDiscontinued != null

				filtersRequest.includeOutOfStock = sortFilterModel.selectedHideOutOfStock == null

				// Multiple search-within values are sent as one comma separated string.
				filtersRequest.searchWithinKeyWord = sortFilterModel.searchWithinKeyWord?.toIDs()?.joinToString(",")

				// Ratings from the selected minimum up to 5
				val minimumRating = sortFilterModel.selectedRating?.rating ?: 0
				// The selected minimum expands into every rating up to 5. For example, a minimum
				// of 3 sends ["3","4","5"]. A missing or zero rating leaves ratings unset.
				if (minimumRating != 0) {
					val ratings = ArrayList<String>()
					for (value in minimumRating..5) {
						ratings.add(value.toString())
					}
					filtersRequest.ratings = ratings
				}

			} catch (e: Exception) {
				// Failures are reported as non-fatal and logged, and they are never rethrown to
				// the caller.
				NonBusinessUtils.handleException(e)
				Utils.setLog("PLBeanConverter", "convertSortFilterModel", e.message)
				AnalyticsUtil.getInstance().logException(ProductListNonFatalException(e.message))
			}
			return filtersRequest
		}



		/**
		 * Just a json model converter for Home Banner
		 */
		fun convertHomeBannerV3(banners: Banners?): List<HomeBannerV3> = banners?.list?.filter { !StringUtil.isNullOrEmpty(it?.imageUrl) }?.map { bannerInfo ->
			HomeBannerV3(
				imageUrl = bannerInfo?.imageUrl,
				pageInfo = PageInfo(banners.promoCode, null, Constants.PageType.CATEGORY.ordinal),
				url = if (bannerInfo?.url.isNullOrBlank()) CustomPromoBannerView.PLP_EMPTY_URL_INDICATOR else bannerInfo?.url.orEmpty()
			)
		} ?: emptyList()

		/**
		 * Loads the incoming product list request query data into the SortFilterModel selected filter lists.
		 */
		fun convertPLRequestToSortFilterModel(productListRequest: ProductListRequest?, sortFilterModel: SortFilterModelInterface?) {
			// Both arguments are required; if either is null, nothing changes.
			if (productListRequest == null) return
			if (sortFilterModel == null) return

			try {
				// Each list present in the request replaces the matching selection set, and absent
				// fields keep the model's current selection. Names start empty and are filled in
				// later by updateSortFilterModel.
				productListRequest.categoryIds?.let {
					sortFilterModel.selectedCategoryList = it.map { id -> SelectedSortFilterItem.Category(id = id, name = "") }.toSet()
				}

				productListRequest.brandCodes?.let {
					sortFilterModel.selectedBrandList = it.map { id -> SelectedSortFilterItem.Brand(id = id, name = "") }.toSet()
				}

				productListRequest.priceRanges?.let {
					sortFilterModel.selectedPriceFilterList = it.map { id -> SelectedSortFilterItem.Price(id = id, name = "") }.toSet()
				}

				productListRequest.healthTopicIds?.let {
					sortFilterModel.selectedHealthTopicsList = it.map { id -> SelectedSortFilterItem.HealthTopics(id = id, name = "") }.toSet()
				}

				productListRequest.attributeValueIds?.let {
					// Attributes stay a list here, while the other selection groups are turned
					// into sets.
					sortFilterModel.selectedAttributeList = it.map { id -> SelectedSortFilterItem.Attribute(id = id, name = "") }
				}

				productListRequest.weights?.let {
					sortFilterModel.selectedWeightList = it.map { id -> SelectedSortFilterItem.Weight(id = id, name = "") }.toSet()
				}

				productListRequest.discountValueRange?.let {
					sortFilterModel.selectedDiscountsList = it.map { id -> SelectedSortFilterItem.Discount(id = id, name = "") }.toSet()
				}

				// The specials string is stored as specialType, not split into selected specialty
				// items.
				productListRequest.specials?.let {
					sortFilterModel.specialType = it
				}

				productListRequest.sort?.let {
					sortFilterModel.sortBy = it.toInt()
				}

				// Only an explicit true adds the discontinued selection. False or null leaves any
				// existing selection in place.
				if (productListRequest.includeDiscontinued == true) {
					sortFilterModel.selectedIncludeDiscontinued = SelectedSortFilterItem.IncludeDiscontinued(id = IncludeDiscontinuedKey, name = "")
				}

				// This reverses convertSortFilterModel: includeOutOfStock = false in a request
				// means the hide-out-of-stock selection was active.
				if (productListRequest.includeOutOfStock == false) {
					sortFilterModel.selectedHideOutOfStock = SelectedSortFilterItem.HideOutOfStock(id = IncludeOutOfStockKey, name = "")
				}

				// Only the first rating is read, on the assumption that it is the minimum, which
				// matches the ascending list convertSortFilterModel sends. For example,
				// ["3","4","5"] restores a minimum of 3.
				if (!productListRequest.ratings.isNullOrEmpty()) {
					sortFilterModel.minimumRatingValue = productListRequest.ratings?.get(0)?.toInt() ?: 0
					sortFilterModel.selectedRating = SelectedSortFilterItem.Rating(productListRequest.ratings?.get(0)?.toInt() ?: 0)
				}

				productListRequest.searchWithinKeyWord?.let {
					// Splitting on commas reverses the join used when the request is built. For
					// example, "a,b" gives two keyword selections.
					sortFilterModel.searchWithinKeyWord = it.split(",")
						.map { id -> SelectedSortFilterItem.SearchWithinKeyWord(id = id, name = "") }.toSet()
				}

			} catch (e: Exception) {
				// As in convertSortFilterModel, the changes made before a failure stay applied,
				// and the error is only logged.
				NonBusinessUtils.handleException(e)
				Utils.setLog("PLBeanConverter", "convertSortFilterModel", e.message)
				AnalyticsUtil.getInstance().logException(ProductListNonFatalException(e.message))
			}

		}

		/**
		 * Load the filter names from the PL api response
		 */
		fun updateSortFilterModel(sortFilterModel: SortFilterModelInterface?, list: List<Filter?>?) {

			// Each selected item is mapped to the response key of its section. A null model or
			// list does nothing, and an unrecognised selection type is skipped.
			sortFilterModel?.allSelectedFilters?.forEach { selectedFilter ->

				val filterKey = when (selectedFilter) {
					is SelectedSortFilterItem.Brand -> BrandCodesKey
					is SelectedSortFilterItem.Category -> CategoryIdsKey
					is SelectedSortFilterItem.IncludeDiscontinued -> IncludeDiscontinuedKey
					is SelectedSortFilterItem.HideOutOfStock -> IncludeOutOfStockKey
					is SelectedSortFilterItem.Discount -> DiscountValueRangeKey
					is SelectedSortFilterItem.Price -> PriceRangesKey
					is SelectedSortFilterItem.Weight -> WeightsKey
					is SelectedSortFilterItem.Attribute -> AttributeValueIdsKey
					is SelectedSortFilterItem.HealthTopics -> HealthTopicIdsKey
					is SelectedSortFilterItem.Rating -> Rating
					is SelectedSortFilterItem.Flag -> FlagKey
					is SelectedSortFilterItem.Specialty -> SpecialsKey
					is SelectedSortFilterItem.SearchWithinKeyWord -> SearchWithinKeyWord
					else -> return@forEach
				}

				// Filters whose key matches the selected item's key, ignoring case
				val targetFilters = list?.filter { filter ->
					filter?.key?.equalsIgnoreCase(filterKey) == true
				}?.filterNotNull()

				// The top-level options of every filter whose key matches are gathered into one
				// flat list, so the search below begins there.
				var options = targetFilters?.flatMap { filter ->
					filter.options.orEmpty()
				}

				// Search level by level through the nested options until the selected id is found
				var isActiveFound = false
				// This is a breadth-first search: each loop checks one level and collects the
				// next. It stops after the level where the id matched, and that whole level is
				// still scanned, so a later match on the same level overwrites the name. For
				// example, an attribute id nested under a parent option is found on the second
				// loop. If the id is never found, the name is left unchanged.
				while (options.orEmpty().isNotEmpty() && !isActiveFound) {
					options = options.orEmpty().filterNotNull().flatMap { opt ->
						if (opt.value == selectedFilter.id) {
							selectedFilter.name = opt.displayName
							isActiveFound = true
						}
						opt.options.orEmpty()
					}
				}
			}
		}
	}
}
