/*
 * Decides for each item config whether it has enough content to show, mostly by checking that its
 * data, or a named list inside it, is present and non-empty.
 */
package com.melvovan.mobile.product.home.models

import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager

/**
 * Checks if the ItemConfig has the necessary data to display
 * @return true if the item has data, false otherwise
 */
fun ItemConfig.hasData(): Boolean {
    // Each null-safe chain compared with == true yields false when data or the list is null, so a
    // BannerConfig with items null or [] is hidden. L1 navigation is always false, and push
    // notification is always true whatever its data. SignIn also depends on login state at call
    // time, so its answer can change between calls. The else branch covers every unlisted
    // subclass, such as ShopByCategoryConfig and FlashDealConfig, with a plain data != null, which
    // shows ItemConfig itself declares data.
    return when (this) {
        is ItemConfig.L1CategoriesNavigationConfig -> false
        is ItemConfig.BannerConfig -> data?.items?.isNotEmpty() == true
        is ItemConfig.SignInConfig -> !MelvoVanAccountManager.isLoggedIn() && data != null
        is ItemConfig.OperationalManagedCardsConfig -> data?.items?.isNotEmpty() == true
        is ItemConfig.PickupWhereYouLeftOffConfig -> data?.cards?.isNotEmpty() == true
        is ItemConfig.ProductCarouselConfig -> (data?.products?.isNotEmpty() == true) || (data?.productsV2?.isNotEmpty() == true)
        is ItemConfig.PersonalizedL2CategoriesRecommendationConfig -> data?.categories?.isNotEmpty() == true
        is ItemConfig.EnablePushNotificationConfig -> true
        is ItemConfig.SocialVideoConfig -> data?.items?.isNotEmpty() == true
        is ItemConfig.FeaturedProductsConfig -> data?.carousels?.isNotEmpty() == true
        is ItemConfig.ShopByHealthTopicsConfig -> data?.items?.isNotEmpty() == true
        is ItemConfig.ShopBySpecialtyConfig -> data?.items?.isNotEmpty() == true
        is ItemConfig.WellnessHubConfig -> data?.items?.isNotEmpty() == true
        is ItemConfig.RewardsConfig -> data != null
        is ItemConfig.WBVBannerConfig -> data != null
        is ItemConfig.FeaturedBrandsConfig -> data?.brands?.isNotEmpty() == true
        is ItemConfig.MelvovanQualityPromiseConfig -> data != null
        is ItemConfig.ProfessionalBrandsConfig -> data != null
        else -> data != null
    }
}
