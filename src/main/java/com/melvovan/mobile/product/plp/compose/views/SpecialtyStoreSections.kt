/*
 * Renders the specialty store block at the top of the product list page. ItemView reads the
 * current view state and picks a dark or light palette, which it publishes through
 * LocalSpecialtyStoreTheme. It then draws the store title and description, followed by every
 * section of the page model, each passed to SectionView. SectionView maps each numeric section
 * type to one composable, and most of them are wrapped in a TagScope label. Values that must
 * outlive recomposition, such as banner and intro heights and two scroll states, are fields of the
 * instance, so they last only as long as the same object is reused.
 */
package com.melvovan.mobile.product.plp.compose.views

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.tag.TagScope
import com.melvovan.android.compose.ui.theme.Config
import com.melvovan.mobile.content.plp.model.banner.aggregate.Section
import com.melvovan.mobile.product.config.Configs
import com.melvovan.mobile.product.network.ViewState
import com.melvovan.mobile.product.plp.compose.HeaderOrder
import com.melvovan.mobile.product.plp.compose.actions.ProductListActionHandler
import com.melvovan.mobile.product.plp.compose.model.PlpViewData
import com.melvovan.mobile.product.plp.compose.views.specialtystore.BannerSection
import com.melvovan.mobile.product.plp.compose.views.specialtystore.BestSellerSection
import com.melvovan.mobile.product.plp.compose.views.specialtystore.BrandCarouselSubNavSection
import com.melvovan.mobile.product.plp.compose.views.specialtystore.BrandSubNavSection
import com.melvovan.mobile.product.plp.compose.views.specialtystore.BundleColor
import com.melvovan.mobile.product.plp.compose.views.specialtystore.CategoryFilterSection
import com.melvovan.mobile.product.plp.compose.views.specialtystore.CollectionBundlesSection
import com.melvovan.mobile.product.plp.compose.views.specialtystore.FeaturedBrandsItemView
import com.melvovan.mobile.product.plp.compose.views.specialtystore.FlashDealsSection
import com.melvovan.mobile.product.plp.compose.views.specialtystore.IntroduceCardSection
import com.melvovan.mobile.product.plp.compose.views.specialtystore.PageIntro
import com.melvovan.mobile.product.plp.compose.views.specialtystore.ProductCarouselSection
import com.melvovan.mobile.product.plp.compose.views.specialtystore.ProductSpotItemView
import com.melvovan.mobile.product.plp.compose.views.specialtystore.ShopByIconItemView
import com.melvovan.mobile.product.plp.compose.views.specialtystore.SideBySideBannerSection
import com.melvovan.mobile.product.plp.compose.views.specialtystore.TitleDescriptionSection
import com.melvovan.mobile.product.plp.compose.views.specialtystore.VisualCategoriesSection
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

/**
 * Header item that renders the sections of a specialty store page,
 * dispatching each [Section] to its composable by [Section.sectionType].
 */
class SpecialtyStoreSections(
    private val viewState: State<ViewState<PlpViewData>?>,
) : PlpHeaderItem {

    /**
     * Derived from the enum ordinal, so moving HeaderOrder.SpecialtyStore within its enum changes
     * this id.
     */
    override val id: Int
        get() = HeaderOrder.SpecialtyStore.ordinal

    /** Height shared by side-by-side banners. */
    private val sideBySideHeight: MutableState<Dp> = mutableStateOf(400.dp)
    /** Page intro heights keyed by section index. */
    private val pageInfoHeights: MutableMap<Int, MutableState<Float>> = mutableMapOf()
    /** Scroll state of the category filter section, kept across recompositions. */
    private val categoryFilterState: LazyListState = LazyListState()
    /** Scroll state of the brand carousel sub navigation, kept across recompositions. */
    private val brandCarouselSubNavState: LazyListState = LazyListState()

    @Composable
    override fun ItemView(
        handler: ProductListActionHandler,
    ) {
        // Reading isDarkMode.value during composition makes this block recompose, and switch
        // palettes, whenever dark mode changes.
        val theme = if (Config.isDarkMode.value) {
            // The four colors are passed by position, so their order must match the
            // SpecialtyStoreTheme constructor's parameters.
            SpecialtyStoreTheme(
                BundleColor.colorsNeutral50,
                BundleColor.colorsNeutral300,
                Color.Black,
                BundleColor.colorBlue300,
            )
        } else {
            // Uses the same default palette that LocalSpecialtyStoreTheme falls back to when no
            // provider is present.
            SpecialtyStoreTheme()
        }

        CompositionLocalProvider(
            LocalSpecialtyStoreTheme provides theme,
        ) {

            // Any state other than Success, including null, gives a null pageModel. The title
            // section still renders, with null name and description, and no sections are drawn.
            val pageModel = (viewState.value as? ViewState.Success<PlpViewData>)
                ?.payload
                ?.aggregateProductList
                ?.pageModel
            val sections = pageModel?.sections

            TagScope("titleDescription") {
                TitleDescriptionSection(
                    pageModel?.storeName,
                    pageModel?.description,
                )
            }

            // Skips the loop when sections is null or empty.
            if (!sections.isNullOrEmpty()) {
                for ((index, section) in sections.withIndex()) {
                    // The index is the section's position in the list, and only the page intro
                    // case uses it.
                    SectionView(section, handler, index)
                }
            }
        }
    }

    @Composable
    fun SectionView(section: Section, handler: ProductListActionHandler, index: Int = 0) {
        // Section types are bare integers. Any type not listed here falls to else and draws
        // nothing, so a new type needs its own branch.
        when (section.sectionType) {
            5 -> {
                FeaturedBrandsItemView(section = section)
            }

            26 -> {
                TagScope("brandSubNav") {
                    BrandSubNavSection(section = section)
                }
            }

            24 -> {
                // Null unless the view state is Success, in which case BannerSection receives a
                // null banner.
                val brandBanner = (viewState.value as? ViewState.Success<PlpViewData>)?.payload?.brandBanner
                TagScope("specialtyBanner") {
                    BannerSection(section, brandBanner)
                }
            }

            25 -> {
                TagScope("visualCategories") {
                    VisualCategoriesSection(section, handler)
                }
            }

            1 -> {
                TagScope("sideBySideBanner") {
                    // Every type-1 section receives this one MutableState, so all side-by-side
                    // banners share a single height value.
                    SideBySideBannerSection(section, sideBySideHeight)
                }
            }

            8 -> {
                TagScope("bestSeller") {
                    BestSellerSection(section, "PLP")
                }
            }

            7 -> {
                TagScope("productCarousel") {
                    ProductCarouselSection(section, "PLP", handler)
                }
            }

            23 -> {
                ProductSpotItemView(section, "PLP")
            }

            22 -> {
                TagScope("collectionBundles") {
                    CollectionBundlesSection(section, "PLP")
                }
            }

            29 -> {
                TagScope("flashDeals") {
                    FlashDealsSection(section, handler)
                }
            }

            3 -> {
                ShopByIconItemView(section = section)
            }

            28 -> {
                // The flag is checked on each composition. When it is off, a type-28 section is
                // silently skipped.
                if (Configs.enableBundleWithDiscountOnPLP()) {
                    BundleWithDiscountSectionPLP(section, handler)
                }
            }

            11 -> {
                // getOrPut creates a state starting at 363f only on the first composition for an
                // index, and later compositions reuse it. For example, if an intro at index 2 is
                // left at 500f by PageIntro, the next pass hands back that same 500f state.
                // Because the key is the list position, an intro that moves to another index
                // starts again from 363f, and old entries stay in the map.
                val height = pageInfoHeights.getOrPut(index) { mutableFloatStateOf(363f) }
                PageIntro(section, height)
            }

            18 -> {
                TagScope("introduceCard") {
                    IntroduceCardSection(section = section)
                }
            }

            30 -> {
                // Gives the filter the current sort and filter selection, or null outside Success.
                // The scroll state is a field, so scroll position survives recomposition.
                val selectedItems = (viewState.value as? ViewState.Success<PlpViewData>)?.payload?.selectedSortFilterItems
                TagScope("categoryFilter") {
                    CategoryFilterSection(section, handler, categoryFilterState, selectedItems)
                }
            }

            31 -> {
                // Uses the same selection source as type 30, but keeps a separate scroll state so
                // the two lists scroll independently.
                val selectedItems = (viewState.value as? ViewState.Success<PlpViewData>)?.payload?.selectedSortFilterItems
                TagScope("brandCarouselSubNav") {
                    BrandCarouselSubNavSection(section, handler, brandCarouselSubNavState, selectedItems)
                }
            }

            else -> {
                // Unknown section types render nothing.
            }
        }
    }
}

/**
 * Composables that read this outside ItemView's provider get the light default theme, not the dark
 * one.
 */
val LocalSpecialtyStoreTheme: ProvidableCompositionLocal<SpecialtyStoreTheme> =
    compositionLocalOf {
        SpecialtyStoreTheme()
    }
