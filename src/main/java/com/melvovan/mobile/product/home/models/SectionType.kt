/*
 * Lists the home section kinds read from each ItemConfig type; banner and bentoBanner form the
 * anchor set that withOrderStatusCardPlacement moves the order status card against.
 */
package com.melvovan.mobile.product.home.models

enum class SectionType {
    l1CategoriesNavigation,
    banner,
    signin,
    operationalManagedCards,
    pickupWhereYouLeftOff,
    productCarousel,
    personalizedL2CategoriesRecommendation,
    enablePushNotification,
    socialVideo,
    featuredProducts,
    shopByHealthTopics,
    shopBySpecialty,
    wellnessHub,
    rewards,
    worldsBestValue,
    shopByCategory,
    popularSearches,
    featuredBrands,
    popularBrands,
    productList,
    melvovanQualityPromise,
    professionalBrands,
    melvovanQualityPromiseFooter,
    heroProductsHighlight,
    none,
    productBundleCollections,
    bentoBanner,
    flashDealSection,
    /**
     * withOrderStatusCardPlacement finds the card by its ItemConfig class, not by this entry.
     */
    orderStatusCard
}
