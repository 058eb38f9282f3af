/*
 * Turns one JSON object from the home item list into the matching ItemConfig subclass, chosen by
 * its string "type" field. The type string is looked up as a SectionType constant, and a missing
 * or unknown value falls back to SectionType.none. The when block then hands the whole object back
 * to the Gson context and names the concrete subclass, so that subclass's fields are read from the
 * same object. A constant without a branch gives null. So does any exception thrown while a
 * subclass is filled, after a debug log, so no exception reaches Gson.
 */
package com.melvovan.mobile.product.home.models

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

import timber.log.Timber

class ItemConfigDeserializer : JsonDeserializer<ItemConfig> {
    
    /**
     * typeOfT is never read; the target class comes only from the "type" field of the JSON.
     */
    override fun deserialize(
        json: JsonElement, 
        typeOfT: Type?, 
        context: JsonDeserializationContext
    ): ItemConfig? {
        // The element must be a JSON object: asJsonObject throws for arrays, primitives or JSON
        // null, and this runs before any try block, so that exception reaches the caller.
        val jsonObject = json.asJsonObject
        
        // Get the type field to determine which class to deserialize to
        val typeString = jsonObject.get("type")?.asString ?: run {
            Timber.d("ItemConfig requires a 'type' field.")
            "none"
        }

        val type = try {
            // valueOf is exact and case-sensitive: "banner" gives SectionType.banner, while
            // "Banner" or "carousel" throws. Any Throwable here is caught, so an unknown string
            // never escapes; it becomes none and later yields null.
            SectionType.valueOf(typeString)
        } catch (e: Throwable) {
            Timber.d("Unknown ItemConfig type: $typeString")
            SectionType.none
        }
        // A successful branch returns from inside this try, so the final return null is reached
        // only after a caught failure.
        try {
            return when (type) {
                // Each branch passes the same jsonObject, type field included, to
                // context.deserialize together with an explicit subclass; that class argument is
                // what picks the subclass, because the declared return type is only ItemConfig.
                SectionType.l1CategoriesNavigation -> {
                    context.deserialize<ItemConfig.L1CategoriesNavigationConfig>(
                        jsonObject, ItemConfig.L1CategoriesNavigationConfig::class.java
                    )
                }
                SectionType.banner -> {
                    context.deserialize<ItemConfig.BannerConfig>(
                        jsonObject, ItemConfig.BannerConfig::class.java
                    )
                }
                SectionType.signin -> {
                    context.deserialize<ItemConfig.SignInConfig>(
                        jsonObject, ItemConfig.SignInConfig::class.java
                    )
                }
                SectionType.operationalManagedCards -> {
                    context.deserialize<ItemConfig.OperationalManagedCardsConfig>(
                        jsonObject, ItemConfig.OperationalManagedCardsConfig::class.java
                    )
                }
                SectionType.pickupWhereYouLeftOff -> {
                    context.deserialize<ItemConfig.PickupWhereYouLeftOffConfig>(
                        jsonObject, ItemConfig.PickupWhereYouLeftOffConfig::class.java
                    )
                }
                SectionType.productCarousel -> {
                    context.deserialize<ItemConfig.ProductCarouselConfig>(
                        jsonObject, ItemConfig.ProductCarouselConfig::class.java
                    )
                }
                SectionType.personalizedL2CategoriesRecommendation -> {
                    context.deserialize<ItemConfig.PersonalizedL2CategoriesRecommendationConfig>(
                        jsonObject, ItemConfig.PersonalizedL2CategoriesRecommendationConfig::class.java
                    )
                }
                SectionType.enablePushNotification -> {
                    context.deserialize<ItemConfig.EnablePushNotificationConfig>(
                        jsonObject, ItemConfig.EnablePushNotificationConfig::class.java
                    )
                }
                SectionType.socialVideo -> {
                    context.deserialize<ItemConfig.SocialVideoConfig>(
                        jsonObject, ItemConfig.SocialVideoConfig::class.java
                    )
                }
                SectionType.featuredProducts -> {
                    context.deserialize<ItemConfig.FeaturedProductsConfig>(
                        jsonObject, ItemConfig.FeaturedProductsConfig::class.java
                    )
                }
                
                SectionType.shopByHealthTopics -> {
                    context.deserialize<ItemConfig.ShopByHealthTopicsConfig>(
                        jsonObject, ItemConfig.ShopByHealthTopicsConfig::class.java
                    )
                }
                SectionType.shopBySpecialty -> {
                    context.deserialize<ItemConfig.ShopBySpecialtyConfig>(
                        jsonObject, ItemConfig.ShopBySpecialtyConfig::class.java
                    )
                }
                SectionType.wellnessHub -> {
                    context.deserialize<ItemConfig.WellnessHubConfig>(
                        jsonObject, ItemConfig.WellnessHubConfig::class.java
                    )
                }
                SectionType.rewards -> {
                    context.deserialize<ItemConfig.RewardsConfig>(
                        jsonObject, ItemConfig.RewardsConfig::class.java
                    )
                }
                // Here the target class name does not follow the enum name, and the same holds for
                // productBundleCollections and flashDealSection, so trace a section by its
                // SectionType constant rather than by class name.
                SectionType.worldsBestValue ->{
                    context.deserialize<ItemConfig.WBVBannerConfig>(
                        jsonObject, ItemConfig.WBVBannerConfig::class.java
                    )
                }
                SectionType.shopByCategory -> {
                    context.deserialize<ItemConfig.ShopByCategoryConfig>(
                        jsonObject, ItemConfig.ShopByCategoryConfig::class.java
                    )
                }
                SectionType.popularSearches -> {
                    context.deserialize<ItemConfig.PopularSearchesConfig>(
                        jsonObject, ItemConfig.PopularSearchesConfig::class.java
                    )
                }
                SectionType.featuredBrands -> {
                    context.deserialize<ItemConfig.FeaturedBrandsConfig>(
                        jsonObject, ItemConfig.FeaturedBrandsConfig::class.java
                    )
                }
                SectionType.popularBrands -> {
                    context.deserialize<ItemConfig.PopularBrandsConfig>(
                        jsonObject, ItemConfig.PopularBrandsConfig::class.java
                    )
                }
                SectionType.productList -> {
                    context.deserialize<ItemConfig.ProductListConfig>(
                        jsonObject, ItemConfig.ProductListConfig::class.java
                    )
                }
                SectionType.melvovanQualityPromise -> {
                    context.deserialize<ItemConfig.MelvovanQualityPromiseConfig>(
                        jsonObject, ItemConfig.MelvovanQualityPromiseConfig::class.java
                    )
                }
                SectionType.melvovanQualityPromiseFooter -> {
                    // melvovanQualityPromiseFooter maps to QualityPromiseFooterConfig, not to
                    // MelvovanQualityPromiseConfig.
                    context.deserialize<ItemConfig.QualityPromiseFooterConfig>(
                        jsonObject, ItemConfig.QualityPromiseFooterConfig::class.java
                    )
                }
                SectionType.professionalBrands -> {
                    context.deserialize<ItemConfig.ProfessionalBrandsConfig>(
                        jsonObject, ItemConfig.ProfessionalBrandsConfig::class.java
                    )
                }
                SectionType.productBundleCollections -> {
                    context.deserialize<ItemConfig.CollectionOfBundlesConfig>(
                        jsonObject, ItemConfig.CollectionOfBundlesConfig::class.java
                    )
                }
                SectionType.heroProductsHighlight -> {
                    context.deserialize<ItemConfig.HeroProductsHighlightConfig>(
                        jsonObject, ItemConfig.HeroProductsHighlightConfig::class.java
                    )
                }
                SectionType.bentoBanner ->{
                    context.deserialize<ItemConfig.BentoBannerConfig>(
                        jsonObject, ItemConfig.BentoBannerConfig::class.java
                    )
                }
                 SectionType.flashDealSection ->{
                    context.deserialize<ItemConfig.FlashDealConfig>(
                        jsonObject, ItemConfig.FlashDealConfig::class.java
                    )
                }
                SectionType.orderStatusCard -> {
                    context.deserialize<ItemConfig.OrderStatusCardConfig>(
                        jsonObject, ItemConfig.OrderStatusCardConfig::class.java
                    )
                }
                else -> {
                    // SectionType.none lands here, and so does any constant not listed above, for
                    // example one added to the enum without a matching branch; the caller receives
                    // null in place of this item.
                    null
                }
            }
        } catch (t: Throwable) {
            // Only the type string is logged; the caught Throwable itself is not passed to Timber,
            // so its message and stack trace are not recorded.
            Timber.d("ItemConfig deserialization error: $typeString")
        }
        return null
    }
}
