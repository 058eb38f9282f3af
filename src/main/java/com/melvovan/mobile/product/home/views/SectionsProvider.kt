/*
 * Turns one ItemConfig from the home feed into its matching home-page section. SectionsProvider
 * puts the content in a Box that sends every descendant click to
 * NeoHomeTracker.trackHomepageClick, then SectionContent checks the config's concrete type and
 * draws the matching section inside a named TagScope. Product carousels take their scope name from
 * their data type through productCarouselScopeName, and config types without a branch draw
 * nothing. stickySectionsProvider is separate: it adds product list items straight into a LazyList
 * and reports any exception to HandleExceptionUtils instead of rethrowing it.
 */
package com.melvovan.mobile.product.home.views

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.melvovan.android.compose.ui.tag.TagScope
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.home.HomeIntent
import com.melvovan.mobile.product.home.NeoHomeTracker
import com.melvovan.mobile.product.home.models.ItemConfig
import com.melvovan.mobile.product.home.views.sections.CollectionOfBundlesSection
import com.melvovan.mobile.product.home.views.sections.HPFlashDealSection
import com.melvovan.mobile.product.home.views.sections.L1CategoriesSection
import com.melvovan.mobile.product.home.views.sections.L2CategoriesSection
import com.melvovan.mobile.product.home.views.sections.PickupSection
import com.melvovan.mobile.product.home.views.sections.ProductSpotLightSection
import com.melvovan.mobile.product.home.views.sections.ProfessionalBrandSection
import com.melvovan.mobile.product.home.views.sections.QualityPromiseFooterSection
import com.melvovan.mobile.product.home.views.sections.QualityPromiseSection
import com.melvovan.mobile.product.home.views.sections.RewardsSection
import com.melvovan.mobile.product.home.views.sections.ShopByCategorySection
import com.melvovan.mobile.product.home.views.sections.ShopByHealthSection
import com.melvovan.mobile.product.home.views.sections.ShopBySpecialtySection
import com.melvovan.mobile.product.home.views.sections.SignInSection
import com.melvovan.mobile.product.home.views.sections.WBVBannerSection
import com.melvovan.mobile.product.home.views.sections.WellnessHubSection
import com.melvovan.mobile.product.home.views.sections.banner.BannerSection
import com.melvovan.mobile.product.home.views.sections.banner.BentoBannerSection
import com.melvovan.mobile.product.home.views.sections.exploreall.productListSection
import com.melvovan.mobile.product.home.views.sections.featuredbrands.FeaturedBrandsSection
import com.melvovan.mobile.product.home.views.sections.featuredproducts.FeaturedProductsSection
import com.melvovan.mobile.product.home.views.sections.notification.PushNotificationSection
import com.melvovan.mobile.product.home.views.sections.operationCards.OperationalCardsSection
import com.melvovan.mobile.product.home.views.sections.orderstatus.OrderStatusCardSection
import com.melvovan.mobile.product.home.views.sections.popularbrands.PopularBrandsSection
import com.melvovan.mobile.product.home.views.sections.popularsearch.PopularSearchesSection
import com.melvovan.mobile.product.home.views.sections.productcarousel.ProductCarouselSection
import com.melvovan.mobile.product.home.views.sections.socialvideo.SocialVideoSection

/**
 * Entry point for a single non-sticky home section. The caller's modifier goes to the section
 * itself, while the wrapping Box gets only the click hook, so clicks are tracked whatever layout
 * the section applies to itself.
 */
@Composable
fun SectionsProvider(modifier: Modifier = Modifier, itemConfig: ItemConfig, dispatchIntent: (HomeIntent) -> Unit) {
    // Any click inside the section is tracked as a homepage click
    Box(modifier = Modifier.onDescendantClick(NeoHomeTracker::trackHomepageClick)) {
        // Every section gets the same dispatchIntent, so a user action inside any section reaches
        // the home screen as a HomeIntent through this one callback.
        SectionContent(modifier, itemConfig, dispatchIntent)
    }
}

/**
 * Chooses and draws the section for one config, each inside a TagScope named after that section
 * type.
 */
@Composable
private fun SectionContent(modifier: Modifier, config: ItemConfig, dispatchIntent: (HomeIntent) -> Unit) {
    // Each branch smart-casts config to its concrete subtype, so the section receives the typed
    // config without casting. A subtype with no branch falls into else and draws nothing.
    // ProductListConfig is one such subtype, because it is added through stickySectionsProvider
    // instead. A new ItemConfig subtype stays invisible until a branch is added here.
    when (config) {
        is ItemConfig.CollectionOfBundlesConfig -> {
            TagScope("collectionOfBundles") {
                CollectionOfBundlesSection(modifier, config, dispatchIntent)
            }
        }
        is ItemConfig.FeaturedProductsConfig -> {
            TagScope("featuredProducts") {
                FeaturedProductsSection(modifier, config, dispatchIntent)
            }
        }
        is ItemConfig.L1CategoriesNavigationConfig -> {
            TagScope("l1Categories") {
                L1CategoriesSection(modifier, config, dispatchIntent)
            }
        }
        is ItemConfig.OperationalManagedCardsConfig -> {
            TagScope("operationalCards") {
                OperationalCardsSection(modifier, config, dispatchIntent)
            }
        }
        is ItemConfig.PickupWhereYouLeftOffConfig -> {
            TagScope("pickup") {
                PickupSection(modifier, config, dispatchIntent)
            }
        }
        is ItemConfig.WBVBannerConfig -> {
            TagScope("wbvBanner") {
                WBVBannerSection(modifier, config, dispatchIntent)
            }
        }
        is ItemConfig.PersonalizedL2CategoriesRecommendationConfig -> {
            TagScope("l2Categories") {
                L2CategoriesSection(modifier, config, dispatchIntent)
            }
        }
        is ItemConfig.RewardsConfig -> {
            TagScope("rewards") {
                RewardsSection(modifier, config, dispatchIntent)
            }
        }
        is ItemConfig.SignInConfig -> {
            TagScope("signIn") {
                SignInSection(modifier, config, dispatchIntent)
            }
        }
        is ItemConfig.SocialVideoConfig -> {
            TagScope("socialVideo") {
                SocialVideoSection(modifier, config, dispatchIntent)
            }
        }
        is ItemConfig.WellnessHubConfig -> {
            TagScope("wellnessHub") {
                WellnessHubSection(modifier, config, dispatchIntent)
            }
        }
        is ItemConfig.ShopByHealthTopicsConfig -> {
            TagScope("shopByHealth") {
                ShopByHealthSection(modifier, config, dispatchIntent)
            }
        }
        is ItemConfig.ShopByCategoryConfig -> {
            TagScope("shopByCategory") {
                ShopByCategorySection(modifier, config, dispatchIntent)
            }
        }
        is ItemConfig.ShopBySpecialtyConfig -> {
            TagScope("shopBySpecialty") {
                ShopBySpecialtySection(modifier, config, dispatchIntent)
            }
        }
        is ItemConfig.ProductCarouselConfig -> {
            // The scope name depends on the carousel's data type, so different carousels get
            // different names. For example, a data type of "best_seller" gives "bestSeller". A
            // null data or a null type gives "productCarousel". The elvis fallback only applies
            // when productCarouselScopeName returns null, which it does only after catching an
            // exception.
            TagScope(productCarouselScopeName(config.data?.type) ?: "productCarousel") {
                ProductCarouselSection(modifier, config, dispatchIntent)
            }
        }
        is ItemConfig.BannerConfig -> {
            TagScope("banner") {
                BannerSection(modifier, config, dispatchIntent)
            }
        }
        is ItemConfig.BentoBannerConfig -> {
            TagScope("bentoBanner") {
                BentoBannerSection(modifier, config, dispatchIntent)
            }
        }
        is ItemConfig.PopularBrandsConfig -> {
            TagScope("popularBrands") {
                PopularBrandsSection(modifier, config, dispatchIntent)
            }
        }
        is ItemConfig.FeaturedBrandsConfig -> {
            TagScope("featuredBrands") {
                FeaturedBrandsSection(modifier, config, dispatchIntent)
            }
        }
        is ItemConfig.PopularSearchesConfig -> {
            TagScope("popularSearches") {
                PopularSearchesSection(modifier, config, dispatchIntent)
            }
        }
        is ItemConfig.MelvovanQualityPromiseConfig -> {
            TagScope("qualityPromise") {
                QualityPromiseSection(modifier, config, dispatchIntent)
            }
        }
        is ItemConfig.QualityPromiseFooterConfig -> {
            TagScope("qualityPromiseFooter") {
                QualityPromiseFooterSection(modifier, config, dispatchIntent)
            }
        }
        is ItemConfig.ProfessionalBrandsConfig -> {
            TagScope("professionalBrand") {
                ProfessionalBrandSection(modifier, config, dispatchIntent)
            }
        }
        is ItemConfig.HeroProductsHighlightConfig -> {
            TagScope("productSpotLight") {
                ProductSpotLightSection(modifier, config, dispatchIntent)
            }
        }
        is ItemConfig.FlashDealConfig -> {
            TagScope("hpFlashDeal") {
                HPFlashDealSection(modifier, config, dispatchIntent)
            }
        }
        is ItemConfig.EnablePushNotificationConfig -> {
            TagScope("pushNotification") {
                PushNotificationSection(modifier, config, dispatchIntent)
            }
        }
        is ItemConfig.OrderStatusCardConfig -> {
            TagScope("orderStatusCard") {
                OrderStatusCardSection(modifier, config, dispatchIntent)
            }
        }

        else -> {}
    }
}

// Maps a product carousel type to the name of its tag scope
fun productCarouselScopeName(type: String?): String? {
    // If anything in the lookup throws, the error is reported under the "Product" category and
    // null is returned. The caller in SectionContent then falls back to "productCarousel", so the
    // carousel is still drawn.
    return try {
        // Matches are exact, case-sensitive string comparisons. For example, "Top_Rated" is not
        // matched and goes to else, which gives "productCarousel". The keys "recommended_for_you"
        // and "recommended_for_you_v2" both map to "recommendedForYou", so both carousel versions
        // share one scope name.
        when (type) {
            // A missing type gives the same name as an unknown type. As a result, this function
            // returns a non-null name for every input unless an exception is caught.
            null -> {
                "productCarousel"
            }

            "top_rated" -> {
                "topRated"
            }

            "deals for you" -> {
                "dealsForYou"
            }

            "recommended_for_you",
            "recommended_for_you_v2",
            -> {
                "recommendedForYou"
            }

            "best_seller" -> {
                "bestSeller"
            }

            else -> {
                "productCarousel"
            }
        }
    } catch (e: Exception) {
        // The first argument names the failing function and the last is the category string
        // "Product", the same values used by stickySectionsProvider below.
        HandleExceptionUtils.handleException("productCarouselScopeName", e, "Product")
        null
    }
}

fun LazyListScope.stickySectionsProvider(modifier: Modifier = Modifier, itemConfig: ItemConfig, dispatchIntent: (HomeIntent) -> Unit) {
    // Only exceptions thrown while this call runs are caught here. Item content lambdas added to
    // the list are composed later, outside this try.
    try {
        when (itemConfig) {
            is ItemConfig.ProductListConfig -> {
                productListSection(modifier, itemConfig, dispatchIntent)
            }

            else -> {}
        }
    } catch (e: Exception) {
        // The exception is reported and swallowed, so the rest of the lazy list still builds, just
        // without the product list items.
        HandleExceptionUtils.handleException("stickySectionsProvider", e, "Product")
    }
}
