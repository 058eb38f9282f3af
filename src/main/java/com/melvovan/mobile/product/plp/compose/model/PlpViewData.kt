/*
 * Holds the whole state of a product list page as one immutable data class, plus two getters that
 * return copies of banner data with the fifth constructor field of the banner set to null. The
 * equals, hashCode and toString overrides are written out by hand over all 21 properties in
 * declaration order. Each override and getter wraps its work in try/catch, reports any exception
 * through HandleExceptionUtils under the "Product" tag, and returns a fallback value instead of
 * throwing. A property added to the constructor is ignored by equality, hashing and printing until
 * it is also added to all three overrides.
 */
package com.melvovan.mobile.product.plp.compose.model

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.content.plp.model.banner.Banners
import com.melvovan.mobile.content.plp.model.banner.aggregate.AggregateProductList
import com.melvovan.mobile.product.catalog.productlistv2.SelectedSortFilterItem
import com.melvovan.mobile.product.filter.refactor.State
import com.melvovan.mobile.product.network.request.FreeShippingGapResponse
import com.melvovan.mobile.product.pdp.compose.CuratedBundle
import com.melvovan.mobile.product.pdp.compose.model.TooltipState
import com.melvovan.mobile.product.plp.compose.datasource.ProductListErrors
import com.melvovan.mobile.product.plp.viewmodel.BrandBanner

/**
 * Every constructor parameter has a default, so PlpViewData() is valid and callers can set only
 * the fields they have. The nullable fields stay null until a value is supplied.
 */
data class PlpViewData(
    val aggregateProductList: AggregateProductList? = null,
    val title: String? = null,
    val brandBanner: BrandBanner? = null,
    val brandsOfWeekData: BrandsOfWeekData? = null,
    val selectedSortFilterItems: List<SelectedSortFilterItem>? = null,
    val description: String? = null,
    val categoryBanner: Banners? = null,
    val isSortFilterEnable: Boolean? = null,
    val filters: State? = null,
    val tooltipState: TooltipState? = null,
    val emptyError: ProductListErrors.EmptyError? = null,
    val pageType: String? = null,
    val metaDescription: String? = null,
    val bogoInfo: BogoInfo? = null,
    val freeShippingBar: FreeShippingGapResponse? = null,
    val showFreeShippingBar: Boolean = false,
    val visibleCuratedBundleDrawer: Int = -1,
    val curatedBundle: List<CuratedBundle> = emptyList(),
    val hasVisualFilterAndBrandSubNavi: Boolean = false,
    val atLeastOneVisualFilterAndBrandSubNavi: Boolean = false,
    val isBrandCarouselSubNav: Boolean = false
) {
    /**
     * Copies categoryBanner, passing its first four components through unchanged and null in the
     * fifth. Returns null when categoryBanner is null. The arguments are positional, so if fields
     * are added to or reordered in Banners, different data ends up cleared.
     */
    val bannerWithoutRawHtml: com.melvovan.mobile.content.plp.model.banner.Banners?
        get() = try {
            categoryBanner?.let {
                // Same banner with its last field cleared
                it.copy(it.component1(), it.component2(), it.component3(), it.component4(), null)
            }
        } catch (e: Exception) {
            // A failing copy is reported and turned into null, so callers cannot tell a failure
            // apart from a missing banner.
            HandleExceptionUtils.handleException("getBannerWithoutRawHtml", e, "Product")
            null
        }

    /**
     * Applies the same fifth-field clearing to the banners nested inside aggregateProductList.
     * Every other field of the list is kept as it is, and the result is null when the list itself
     * is null.
     */
    val aggregateProductListWithoutBanner: AggregateProductList?
        get() = try {
            aggregateProductList?.let {
                // When banners is null, the copied list keeps a null banners value instead of
                // skipping the copy.
                it.copy(banners = it.banners?.let { banners ->
                    banners.copy(
                        banners.component1(),
                        banners.component2(),
                        banners.component3(),
                        banners.component4(),
                        null
                    )
                })
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getAggregateProductListWithoutBanner", e, "Product")
            null
        }

    /**
     * Compares the same fields as hashCode, in the same order, and returns false at the first
     * field that differs. List fields use List equality, which compares them element by element.
     */
    override fun equals(other: Any?): Boolean {
        return try {
            // This identity check comes first, so an instance equals itself even if one of its
            // fields would throw when compared.
            if (this === other) {
                return true
            }
            if (other !is PlpViewData) return false

            if (aggregateProductList != other.aggregateProductList) return false
            if (title != other.title) return false
            if (brandBanner != other.brandBanner) return false
            if (brandsOfWeekData != other.brandsOfWeekData) return false
            if (selectedSortFilterItems != other.selectedSortFilterItems) return false
            if (description != other.description) return false
            if (categoryBanner != other.categoryBanner) return false
            if (isSortFilterEnable != other.isSortFilterEnable) return false
            if (filters != other.filters) return false
            if (tooltipState != other.tooltipState) return false
            if (emptyError != other.emptyError) return false
            if (pageType != other.pageType) return false
            if (metaDescription != other.metaDescription) return false
            if (bogoInfo != other.bogoInfo) return false
            if (freeShippingBar != other.freeShippingBar) return false
            if (showFreeShippingBar != other.showFreeShippingBar) return false
            if (visibleCuratedBundleDrawer != other.visibleCuratedBundleDrawer) return false
            if (curatedBundle != other.curatedBundle) return false
            if (hasVisualFilterAndBrandSubNavi != other.hasVisualFilterAndBrandSubNavi) return false
            if (atLeastOneVisualFilterAndBrandSubNavi != other.atLeastOneVisualFilterAndBrandSubNavi) return false
            return isBrandCarouselSubNav == other.isBrandCarouselSubNav
        } catch (e: Exception) {
            // Any exception during the comparison makes the two objects unequal instead of
            // propagating to the caller.
            HandleExceptionUtils.handleException("equals", e, "Product")
            false
        }
    }

    /**
     * Folds each field into the result by multiplying the running value by 31 and adding the
     * field's hash, with null counting as 0. For example, a null aggregateProductList starts the
     * result at 0, and title "a" (hash 97) then gives 31*0+97 = 97.
     */
    override fun hashCode(): Int {
        return try {
            var result = aggregateProductList?.hashCode() ?: 0
            result = 31 * result + (title?.hashCode() ?: 0)
            result = 31 * result + (brandBanner?.hashCode() ?: 0)
            result = 31 * result + (brandsOfWeekData?.hashCode() ?: 0)
            result = 31 * result + (selectedSortFilterItems?.hashCode() ?: 0)
            result = 31 * result + (description?.hashCode() ?: 0)
            result = 31 * result + (categoryBanner?.hashCode() ?: 0)
            result = 31 * result + (isSortFilterEnable?.hashCode() ?: 0)
            result = 31 * result + (filters?.hashCode() ?: 0)
            result = 31 * result + (tooltipState?.hashCode() ?: 0)
            result = 31 * result + (emptyError?.hashCode() ?: 0)
            result = 31 * result + (pageType?.hashCode() ?: 0)
            result = 31 * result + (metaDescription?.hashCode() ?: 0)
            result = 31 * result + (bogoInfo?.hashCode() ?: 0)
            result = 31 * result + (freeShippingBar?.hashCode() ?: 0)
            // On the JVM, Boolean.hashCode gives 1231 for true and 1237 for false, so these flags
            // shift the result even when they are false.
            result = 31 * result + showFreeShippingBar.hashCode()
            result = 31 * result + visibleCuratedBundleDrawer.hashCode()
            result = 31 * result + curatedBundle.hashCode()
            result = 31 * result + hasVisualFilterAndBrandSubNavi.hashCode()
            result = 31 * result + atLeastOneVisualFilterAndBrandSubNavi.hashCode()
            result = 31 * result + isBrandCarouselSubNav.hashCode()
            result
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("hashCode", e, "Product")
            // On failure the hash is 0. Equal objects still get equal hashes as long as neither of
            // them throws.
            0
        }
    }

    /**
     * Prints the same name=value layout a generated data class would, with the fields in
     * declaration order.
     */
    override fun toString(): String {
        return try {
            "PlpViewData(" +
                "aggregateProductList=" + aggregateProductList + ", " +
                "title=" + title + ", " +
                "brandBanner=" + brandBanner + ", " +
                "brandsOfWeekData=" + brandsOfWeekData + ", " +
                "selectedSortFilterItems=" + selectedSortFilterItems + ", " +
                "description=" + description + ", " +
                "categoryBanner=" + categoryBanner + ", " +
                "isSortFilterEnable=" + isSortFilterEnable + ", " +
                "filters=" + filters + ", " +
                "tooltipState=" + tooltipState + ", " +
                "emptyError=" + emptyError + ", " +
                "pageType=" + pageType + ", " +
                "metaDescription=" + metaDescription + ", " +
                "bogoInfo=" + bogoInfo + ", " +
                "freeShippingBar=" + freeShippingBar + ", " +
                "showFreeShippingBar=" + showFreeShippingBar + ", " +
                "visibleCuratedBundleDrawer=" + visibleCuratedBundleDrawer + ", " +
                "curatedBundle=" + curatedBundle + ", " +
                "hasVisualFilterAndBrandSubNavi=" + hasVisualFilterAndBrandSubNavi + ", " +
                "atLeastOneVisualFilterAndBrandSubNavi=" + atLeastOneVisualFilterAndBrandSubNavi + ", " +
                "isBrandCarouselSubNav=" + isBrandCarouselSubNav +
                ")"
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("toString", e, "Product")
            // Calling toString on null yields the text "null", so a failure returns that string
            // rather than throwing.
            null.toString()
        }
    }
}
