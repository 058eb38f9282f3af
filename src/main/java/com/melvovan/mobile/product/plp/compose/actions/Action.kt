/*
 * Defines the closed set of user events a product list screen can emit, covering filters, sorting,
 * search, product cards, carousels, tutorials and bundle drawers. Each subtype carries only the
 * data its handler needs, such as a selected filter item, a product with its list position, or a
 * URL. Because the interface is sealed, every subtype lives in this package and module, so a
 * `when` over Action can be exhaustive and must list each case.
 */
package com.melvovan.mobile.product.plp.compose.actions

import androidx.compose.ui.geometry.Offset
import com.melvovan.mobile.content.pdp.model.RecommendationRelatedProduct
import com.melvovan.mobile.content.plp.model.Product
import com.melvovan.mobile.content.plp.model.banner.aggregate.AllCategory
import com.melvovan.mobile.content.plp.model.banner.aggregate.PlpBlog
import com.melvovan.mobile.content.plp.model.brand.DiscountBanner
import com.melvovan.mobile.product.catalog.productlistv2.SelectedSortFilterItem
import com.melvovan.mobile.product.plp.compose.model.BrandItem
import com.melvovan.mobile.product.plp.compose.model.BrandModel
import com.melvovan.mobile.product.plp.compose.views.Anchor
import com.melvovan.mobile.product.plp.compose.views.PriceItem
import com.melvovan.mobile.product.plp.model.VisualFilterCategory
import com.melvovan.mobile.product.plp.v2.card.model.ProductCardV2UiState
import com.melvovan.mobile.product.plp.v2.card.model.PromotionUiState

sealed interface Action {
    /**
     * The Toggle classes cover both directions of a filter with one type, told apart by isApply,
     * and differ only in which SelectedSortFilterItem subtype they carry.
     */
    data class ToggleDiscountFilter(
        val discount: SelectedSortFilterItem.Discount,
        val isApply: Boolean
    ) : Action

    data class ToggleSpecialsFilter(
        val special: SelectedSortFilterItem.Specialty,
        val isApply: Boolean
    ) : Action

    data class ToggleAttributesFilter(
        val attribute: SelectedSortFilterItem.Attribute,
        val isApply: Boolean
    ) : Action

    data class ToggleHealthTopicFilter(
        val healthTopic: SelectedSortFilterItem.HealthTopics,
        val isApply: Boolean
    ) : Action

    data class ToggleProgramsFilter(
        val program: SelectedSortFilterItem.Program,
        val isApply: Boolean
    ) : Action

    data class ToggleCategoriesFilter(
        val category: SelectedSortFilterItem.Category,
        val isApply: Boolean
    ) : Action

    data class ToggleWeightsFilter(val weight: SelectedSortFilterItem.Weight, val isApply: Boolean) :
        Action

    /**
     * These filters carry no payload, so they are split into separate Apply and Reset singletons
     * instead of one class with a flag. Being data objects, they print their own names in logs.
     */
    data object ApplyOnlyMelvoVanFilter : Action
    data object ResetOnlyMelvoVanFilter : Action
    data object ApplyRatingFilter : Action
    data object ResetRatingFilter : Action
    data object ApplyInStockFilter : Action
    data object ResetInStockFilter : Action

    /**
     * Takes the base SelectedSortFilterItem type, so one action can remove a chip of any filter
     * kind.
     */
    data class RemoveSelectedFilter(val category: SelectedSortFilterItem) : Action
    data object ClearSelectedFilters : Action
    /**
     * The list is nullable, so a handler sees null and an empty list as separate cases.
     */
    data class PriceApplied(val list: List<PriceItem>?) : Action
    data class ApplyBrandsFilter(val brands: List<BrandItem>) : Action

    data object OpenFilterAndSort : Action
    data object OpenSort : Action
    data object GoToSuggestion : Action
    data class SearchSuggestKw(val keyWord: String) : Action

    data object DisplayFlashDealTooltip : Action
    data object DisplayTooltip : Action
    data object Finish : Action
    /**
     * Carries the tile's current selection state and whether the carousel allows only one choice,
     * so a handler can decide whether other tiles stay selected.
     */
    data class AutoShipCarouselItemClick(
        val category: VisualFilterCategory,
        val isSelected: Boolean,
        val isSingleChoice: Boolean,
    ) : Action

    data object ContinueShopping : Action
    /**
     * With its defaults, a caller may pass only the URL. A plain category click then counts as
     * non-recommendation and has no display name.
     */
    data class ClickVisualCategory(
        val url: String?,
        val isRecommendationCategory: Boolean = false,
        val displayName: String? = null
    ) : Action

    data class NewBrandClick(val url: String?) : Action
    data class CloseBlogCarousel(val product: Product) : Action
    data class CloseBlogCarouselV2(val blogFlag: String) : Action

    data class ViewSimilar(val product: Product) : Action
    data class NotifyMe(val product: Product) : Action
    /**
     * Actions on the older Product model pass the product with its index in the list.
     */
    data class GoToMoreOptions(val product: Product, val index: Int) : Action
    data object HandleWebBannerError : Action
    data class BrandClick(val brandModel: BrandModel) : Action

    /**
     * All ProductCardV2 actions share the (card, position) shape. PromoClick also names which of
     * the card's promotions was tapped.
     */
    data class ProductCardV2Click(val card: ProductCardV2UiState, val position: Int) : Action
    data class ProductCardV2AddToCart(val card: ProductCardV2UiState, val position: Int) : Action
    data class ProductCardV2Wishlist(val card: ProductCardV2UiState, val position: Int) : Action
    data class ProductCardV2ViewSimilar(val card: ProductCardV2UiState, val position: Int) : Action
    data class ProductCardV2NotifyMe(val card: ProductCardV2UiState, val position: Int) : Action
    data class ProductCardV2MoreOptions(val card: ProductCardV2UiState, val position: Int) : Action
    data class ProductCardV2PromoClick(
        val card: ProductCardV2UiState,
        val position: Int,
        val promotion: PromotionUiState,
    ) : Action

    data class ClickAddToWishList(val product: Product, val index: Int) : Action
    data class AddToCart(val product: Product, val location: String, val index: Int) : Action
    data class BlogCarouselItemClick(val plpBlog: PlpBlog) : Action
    data class BowClick(val discountBanner: DiscountBanner) : Action
    data class ToggleLocal(val isSelected: Boolean) : Action

    /**
     * A plain object, not a data object, so its toString is the default class name plus hash.
     * Equality still works because there is only one instance.
     */
    object HideBundleDrawer : Action
    data class PlpRedirectUrl(val url: String) : Action
    data class SetTutorialAnchor(val anchor: Anchor) : Action
    data class ShowTutorial(val anchor: Anchor) : Action
    /**
     * Defaults to true, so ShowSubcategoryPopup() requests showing and hiding needs an explicit
     * false.
     */
    data class ShowSubcategoryPopup(val show: Boolean = true) : Action
    data class NavigateToSubcategories(val categories: List<AllCategory>) : Action
    /**
     * The offset is nullable, so a handler may receive no position for the tutorial.
     */
    data class ShowLocalTutorial(val offset: Offset?) : Action
    data class RecommendationProductClick(
        val product: RecommendationRelatedProduct,
        val index: Int
    ) :
        Action

    data class ProductClick(val product: Product, val position: Int) : Action

    /**
     * The selection is a Set, so duplicate indices collapse. Two updates with the same index and
     * members compare equal whatever their insertion order.
     */
    data class UpdateBundleSelection(val index: Int, val selection: Set<Int>) : Action
    data class ShowBundleDrawer(val bundle: Int) : Action
}
