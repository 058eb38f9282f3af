/*
 * Models each home screen section as one subclass of a sealed config type, which Gson fills from
 * JSON. Every subclass reads its payload from its own key through `@SerializedName` on `data`, and
 * reads the shared keys `type`, `query`, `refreshQuery`, `layoutId` and `eventTargetId` the same
 * way in all subclasses. Every constructor parameter has a default, so Kotlin emits a no-arg
 * constructor; missing keys then keep a null payload or an empty id string. The two banner configs
 * and the order status card also carry mutable fields that the app sets after parsing. Because the
 * base type is sealed, adding a subclass makes every exhaustive `when` over `ItemConfig` fail to
 * compile until it handles the new case.
 */
package com.melvovan.mobile.product.home.models

import com.google.gson.annotations.SerializedName
import com.melvovan.mobile.product.home.models.data.Banner
import com.melvovan.mobile.content.plp.model.banner.aggregate.Section
import com.melvovan.mobile.product.home.models.data.EnablePushNotification
import com.melvovan.mobile.product.home.models.data.FeaturedBrands
import com.melvovan.mobile.product.home.models.data.FeaturedProducts
import com.melvovan.mobile.content.plp.model.banner.aggregate.FlashDealCarousel
import com.melvovan.mobile.product.home.models.data.L1CategoriesNavigation
import com.melvovan.mobile.product.home.models.data.QualityPromise
import com.melvovan.mobile.product.home.models.data.OperationalManagedCards
import com.melvovan.mobile.product.home.models.data.OrderStatusCard
import com.melvovan.mobile.product.home.models.data.PersonalizedL2CategoriesRecommendation
import com.melvovan.mobile.product.home.models.data.PickupWhereYouLeftOff
import com.melvovan.mobile.product.home.models.data.PopularBrands
import com.melvovan.mobile.product.home.models.data.PopularSearches
import com.melvovan.mobile.product.home.models.data.ProductCarousel
import com.melvovan.mobile.product.home.models.data.HpQualityPromiseFooter
import com.melvovan.mobile.product.home.models.data.ProductList
import com.melvovan.mobile.product.home.models.data.ProfessionalBrands
import com.melvovan.mobile.product.home.models.data.Rewards
import com.melvovan.mobile.product.home.models.data.ShopByCategory
import com.melvovan.mobile.product.home.models.data.ShopByHealthTopics
import com.melvovan.mobile.product.home.models.data.ShopBySpecialty
import com.melvovan.mobile.product.home.models.data.SignIn
import com.melvovan.mobile.product.home.models.data.SocialVideo
import com.melvovan.mobile.product.home.models.data.WellnessHub
import com.melvovan.mobile.product.home.models.data.WorldsBestValue


// Configuration of a home screen section: its data, query and layout ids. The banner configs
// also carry the Braze banner slot state.
sealed class ItemConfig {
    /**
     * Typed `Any?` here so that each subclass can narrow it to its own payload class through a
     * covariant override. Code holding only an `ItemConfig` must match on the subclass to reach
     * typed data, and it must allow for null when the payload key was absent.
     */
    abstract val data: Any?
    abstract val type: SectionType?
    abstract val query: String?
    abstract val refreshQuery: String?
    abstract val layoutId: String
    /**
     * Unlike the nullable members above it, both ids are non-null and default to "" in every
     * subclass. When the key is absent, a caller therefore sees an empty string rather than null,
     * and it has to test for emptiness itself.
     */
    abstract val eventTargetId: String

    /**
     * Reads its payload from the "banner" key. The four trailing `var`s are constructor
     * properties, so they count in `equals`, `hashCode`, `toString` and `copy`. Mutating one
     * changes the object's equality, and `copy()` carries over the current values. `brazeBanner`
     * is written with its fully qualified name because the imported `Banner` is the home model
     * type used for `data`.
     */
    data class BannerConfig(
        @SerializedName("banner")
        override val data: Banner? = null,
        @SerializedName("type")
        override val type: SectionType? = null,
        @SerializedName("query")
        override val query: String? = null,
        @SerializedName("refreshQuery")
        override val refreshQuery: String? = null,
        @SerializedName("layoutId")
        override val layoutId: String = "",
        @SerializedName("eventTargetId")
        override val eventTargetId: String = "",
        var brazeBannerSlot: Int = 0,
        var brazeBannerActualSlotOnUI: Int = -1,
        var brazeBanner: com.braze.models.Banner? = null,
        var eventLogged: Boolean = false
    ) : ItemConfig()

    /**
     * Holds the same Braze fields as `BannerConfig` but reads its payload from "bentoBanner". The
     * two classes extend `ItemConfig` directly and share no other supertype. Code that sets or
     * reads the Braze slot, banner or logged flag has to match each class separately. Like the
     * first, it keeps that state in constructor `var`s, so the state takes part in equality and
     * `copy()`.
     */
    data class BentoBannerConfig(
        @SerializedName("bentoBanner")
        override val data: Banner? = null,
        @SerializedName("type")
        override val type: SectionType? = null,
        @SerializedName("query")
        override val query: String? = null,
        @SerializedName("refreshQuery")
        override val refreshQuery: String? = null,
        @SerializedName("layoutId")
        override val layoutId: String = "",
        @SerializedName("eventTargetId")
        override val eventTargetId: String = "",
        var brazeBannerSlot: Int = 0,
        var brazeBannerActualSlotOnUI: Int = -1,
        var brazeBanner: com.braze.models.Banner? = null,
        var eventLogged: Boolean = false
    ) : ItemConfig()


    /**
     * Takes its payload from the "collectionsOfBundles" key, which is plural and so differs from
     * the class name. Its payload type, `Section`, is also the one `HeroProductsHighlightConfig`
     * uses. Only the subclass tells the two layouts apart.
     */
    data class CollectionOfBundlesConfig(
        @SerializedName("collectionsOfBundles")
        override val data: Section? = null,
        @SerializedName("type")
        override val type: SectionType? = null,
        @SerializedName("query")
        override val query: String? = null,
        @SerializedName("refreshQuery")
        override val refreshQuery: String? = null,
        @SerializedName("layoutId")
        override val layoutId: String = "",
        @SerializedName("eventTargetId")
        override val eventTargetId: String = ""
    ) : ItemConfig()

    /**
     * Payload comes from the "enablePushNotification" key. It has no extra state beyond the shared
     * members.
     */
    data class EnablePushNotificationConfig(
        @SerializedName("enablePushNotification")
        override val data: EnablePushNotification? = null,
        @SerializedName("type")
        override val type: SectionType? = null,
        @SerializedName("query")
        override val query: String? = null,
        @SerializedName("refreshQuery")
        override val refreshQuery: String? = null,
        @SerializedName("layoutId")
        override val layoutId: String = "",
        @SerializedName("eventTargetId")
        override val eventTargetId: String = ""
    ) : ItemConfig()

    /**
     * Payload comes from the "featuredBrands" key. All other fields follow the common pattern.
     */
    data class FeaturedBrandsConfig(
        @SerializedName("featuredBrands")
        override val data: FeaturedBrands? = null,
        @SerializedName("type")
        override val type: SectionType? = null,
        @SerializedName("query")
        override val query: String? = null,
        @SerializedName("refreshQuery")
        override val refreshQuery: String? = null,
        @SerializedName("layoutId")
        override val layoutId: String = "",
        @SerializedName("eventTargetId")
        override val eventTargetId: String = ""
    ) : ItemConfig()

    /**
     * Payload comes from the "featuredProducts" key. All other fields follow the common pattern.
     */
    data class FeaturedProductsConfig(
        @SerializedName("featuredProducts")
        override val data: FeaturedProducts? = null,
        @SerializedName("type")
        override val type: SectionType? = null,
        @SerializedName("query")
        override val query: String? = null,
        @SerializedName("refreshQuery")
        override val refreshQuery: String? = null,
        @SerializedName("layoutId")
        override val layoutId: String = "",
        @SerializedName("eventTargetId")
        override val eventTargetId: String = ""
    ) : ItemConfig()


    /**
     * Takes its payload from "flashDealCarousel". Its payload type comes from the PLP banner
     * aggregate package, not the home data package.
     */
    data class FlashDealConfig(
        @SerializedName("flashDealCarousel")
        override val data: FlashDealCarousel? = null,
        @SerializedName("type")
        override val type: SectionType? = null,
        @SerializedName("query")
        override val query: String? = null,
        @SerializedName("refreshQuery")
        override val refreshQuery: String? = null,
        @SerializedName("layoutId")
        override val layoutId: String = "",
        @SerializedName("eventTargetId")
        override val eventTargetId: String = ""
    ) : ItemConfig()

    /**
     * Payload comes from the "heroProductsHighlight" key and uses the same `Section` type as
     * `CollectionOfBundlesConfig`. A renderer chooses its layout by subclass, not by payload type.
     */
    data class HeroProductsHighlightConfig(
        @SerializedName("heroProductsHighlight")
        override val data: Section? = null,
        @SerializedName("type")
        override val type: SectionType? = null,
        @SerializedName("query")
        override val query: String? = null,
        @SerializedName("refreshQuery")
        override val refreshQuery: String? = null,
        @SerializedName("layoutId")
        override val layoutId: String = "",
        @SerializedName("eventTargetId")
        override val eventTargetId: String = ""
    ) : ItemConfig()

    /**
     * Payload comes from the "melvovanQualityPromise" key.
     */
    data class MelvovanQualityPromiseConfig(
        @SerializedName("melvovanQualityPromise")
        override val data: QualityPromise? = null,
        @SerializedName("type")
        override val type: SectionType? = null,
        @SerializedName("query")
        override val query: String? = null,
        @SerializedName("refreshQuery")
        override val refreshQuery: String? = null,
        @SerializedName("layoutId")
        override val layoutId: String = "",
        @SerializedName("eventTargetId")
        override val eventTargetId: String = ""
    ) : ItemConfig()

    /**
     * Payload comes from the "l1CategoriesNavigation" key. All other fields follow the common
     * pattern.
     */
    data class L1CategoriesNavigationConfig(
        @SerializedName("l1CategoriesNavigation")
        override val data: L1CategoriesNavigation? = null,
        @SerializedName("type")
        override val type: SectionType? = null,
        @SerializedName("query")
        override val query: String? = null,
        @SerializedName("refreshQuery")
        override val refreshQuery: String? = null,
        @SerializedName("layoutId")
        override val layoutId: String = "",
        @SerializedName("eventTargetId")
        override val eventTargetId: String = ""
    ) : ItemConfig()


    /**
     * Payload comes from the "operationalManagedCards" key. The trailing comma after the last
     * parameter has no effect on parsing.
     */
    data class OperationalManagedCardsConfig(
        @SerializedName("operationalManagedCards")
        override val data: OperationalManagedCards? = null,
        @SerializedName("type")
        override val type: SectionType? = null,
        @SerializedName("query")
        override val query: String? = null,
        @SerializedName("refreshQuery")
        override val refreshQuery: String? = null,
        @SerializedName("layoutId")
        override val layoutId: String = "",
        @SerializedName("eventTargetId")
        override val eventTargetId: String = "",
    ) : ItemConfig()

    data class OrderStatusCardConfig(
        @SerializedName("orderStatusCard")
        override val data: OrderStatusCard? = null,
        @SerializedName("type")
        override val type: SectionType? = null,
        @SerializedName("query")
        override val query: String? = null,
        @SerializedName("refreshQuery")
        override val refreshQuery: String? = null,
        @SerializedName("layoutId")
        override val layoutId: String = "",
        @SerializedName("eventTargetId")
        override val eventTargetId: String = "",
        @Transient
        val placement: OrderStatusCardPlacement? = null,
        var hideSection: Boolean = false
    ) : ItemConfig()

    /**
     * Payload comes from the "personalizedL2CategoriesRecommendation" key. All other fields follow
     * the common pattern.
     */
    data class PersonalizedL2CategoriesRecommendationConfig(
        @SerializedName("personalizedL2CategoriesRecommendation")
        override val data: PersonalizedL2CategoriesRecommendation? = null,
        @SerializedName("type")
        override val type: SectionType? = null,
        @SerializedName("query")
        override val query: String? = null,
        @SerializedName("refreshQuery")
        override val refreshQuery: String? = null,
        @SerializedName("layoutId")
        override val layoutId: String = "",
        @SerializedName("eventTargetId")
        override val eventTargetId: String = "",
    ) : ItemConfig()

	/**
	 * Payload comes from the "pickupWhereYouLeftOff" key. All other fields follow the common
	 * pattern.
	 */
	data class PickupWhereYouLeftOffConfig(
		@SerializedName("pickupWhereYouLeftOff")
		override val data: PickupWhereYouLeftOff? = null,

		@SerializedName("type")
		override val type: SectionType? = null,

		@SerializedName("query")
		override val query: String? = null,

		@SerializedName("refreshQuery")
		override val refreshQuery: String? = null,

		@SerializedName("layoutId")
		override val layoutId: String = "",

		@SerializedName("eventTargetId")
		override val eventTargetId: String = ""
	) : ItemConfig()

	/**
	 * Payload comes from the "popularBrands" key. All other fields follow the common pattern.
	 */
	data class PopularBrandsConfig(
		@SerializedName("popularBrands")
		override val data: PopularBrands? = null,

		@SerializedName("type")
		override val type: SectionType? = null,

		@SerializedName("query")
		override val query: String? = null,

		@SerializedName("refreshQuery")
		override val refreshQuery: String? = null,

		@SerializedName("layoutId")
		override val layoutId: String = "",

		@SerializedName("eventTargetId")
		override val eventTargetId: String = ""
	) : ItemConfig()

	/**
	 * Payload comes from the "popularSearches" key. All other fields follow the common pattern.
	 */
	data class PopularSearchesConfig(
		@SerializedName("popularSearches")
		override val data: PopularSearches? = null,

		@SerializedName("type")
		override val type: SectionType? = null,

		@SerializedName("query")
		override val query: String? = null,

		@SerializedName("refreshQuery")
		override val refreshQuery: String? = null,

		@SerializedName("layoutId")
		override val layoutId: String = "",

		@SerializedName("eventTargetId")
		override val eventTargetId: String = ""
	) : ItemConfig()

	/**
	 * Payload comes from the "productCarousel" key. All other fields follow the common pattern.
	 */
	data class ProductCarouselConfig(
		@SerializedName("productCarousel")
		override val data: ProductCarousel? = null,

		@SerializedName("type")
		override val type: SectionType? = null,

		@SerializedName("query")
		override val query: String? = null,

		@SerializedName("refreshQuery")
		override val refreshQuery: String? = null,

		@SerializedName("layoutId")
		override val layoutId: String = "",

		@SerializedName("eventTargetId")
		override val eventTargetId: String = ""
	) : ItemConfig()
    /**
     * Payload comes from the "productList" key. The annotations sit inline, but the mapping
     * matches the multi-line subclasses.
     */
    data class ProductListConfig(
        @SerializedName("productList") override val data: ProductList? = null,
        @SerializedName("type") override val type: SectionType? = null,
        @SerializedName("query") override val query: String? = null,
        @SerializedName("refreshQuery") override val refreshQuery: String? = null,
        @SerializedName("layoutId") override val layoutId: String = "",
        @SerializedName("eventTargetId") override val eventTargetId: String = ""
    ) : ItemConfig()

    /**
     * Payload comes from the "professionalBrands" key. All other fields follow the common pattern.
     */
    data class ProfessionalBrandsConfig(
        @SerializedName("professionalBrands") override val data: ProfessionalBrands? = null,
        @SerializedName("type") override val type: SectionType? = null,
        @SerializedName("query") override val query: String? = null,
        @SerializedName("refreshQuery") override val refreshQuery: String? = null,
        @SerializedName("layoutId") override val layoutId: String = "",
        @SerializedName("eventTargetId") override val eventTargetId: String = ""
    ) : ItemConfig()

    /**
     * Reads its payload from "hpQualityPromiseFooter", a key with a prefix that the class name
     * lacks. Renaming either side breaks the mapping.
     */
    data class QualityPromiseFooterConfig(
        @SerializedName("hpQualityPromiseFooter") override val data: HpQualityPromiseFooter? = null,
        @SerializedName("type") override val type: SectionType? = null,
        @SerializedName("query") override val query: String? = null,
        @SerializedName("refreshQuery") override val refreshQuery: String? = null,
        @SerializedName("layoutId") override val layoutId: String = "",
        @SerializedName("eventTargetId") override val eventTargetId: String = ""
    ) : ItemConfig()

    /**
     * Payload comes from the "rewards" key. All other fields follow the common pattern.
     */
    data class RewardsConfig(
        @SerializedName("rewards") override val data: Rewards? = null,
        @SerializedName("type") override val type: SectionType? = null,
        @SerializedName("query") override val query: String? = null,
        @SerializedName("refreshQuery") override val refreshQuery: String? = null,
        @SerializedName("layoutId") override val layoutId: String = "",
        @SerializedName("eventTargetId") override val eventTargetId: String = ""
    ) : ItemConfig()


    /**
     * Payload comes from the "shopByCategory" key. All other fields follow the common pattern.
     */
    data class ShopByCategoryConfig(
        @SerializedName("shopByCategory") override val data: ShopByCategory? = null,
        @SerializedName("type") override val type: SectionType? = null,
        @SerializedName("query") override val query: String? = null,
        @SerializedName("refreshQuery") override val refreshQuery: String? = null,
        @SerializedName("layoutId") override val layoutId: String = "",
        @SerializedName("eventTargetId") override val eventTargetId: String = ""
    ) : ItemConfig()

    /**
     * Payload comes from the "shopByHealthTopics" key. All other fields follow the common pattern.
     */
    data class ShopByHealthTopicsConfig(
        @SerializedName("shopByHealthTopics") override val data: ShopByHealthTopics? = null,
        @SerializedName("type") override val type: SectionType? = null,
        @SerializedName("query") override val query: String? = null,
        @SerializedName("refreshQuery") override val refreshQuery: String? = null,
        @SerializedName("layoutId") override val layoutId: String = "",
        @SerializedName("eventTargetId") override val eventTargetId: String = ""
    ) : ItemConfig()

    /**
     * Payload comes from the "shopBySpecialty" key. All other fields follow the common pattern.
     */
    data class ShopBySpecialtyConfig(
        @SerializedName("shopBySpecialty") override val data: ShopBySpecialty? = null,
        @SerializedName("type") override val type: SectionType? = null,
        @SerializedName("query") override val query: String? = null,
        @SerializedName("refreshQuery") override val refreshQuery: String? = null,
        @SerializedName("layoutId") override val layoutId: String = "",
        @SerializedName("eventTargetId") override val eventTargetId: String = ""
    ) : ItemConfig()

    /**
     * Reads its payload from the all-lowercase key "signin". A JSON key spelled "signIn" would not
     * match, so `data` would stay null.
     */
    data class SignInConfig(
        @SerializedName("signin") override val data: SignIn? = null,
        @SerializedName("type") override val type: SectionType? = null,
        @SerializedName("query") override val query: String? = null,
        @SerializedName("refreshQuery") override val refreshQuery: String? = null,
        @SerializedName("layoutId") override val layoutId: String = "",
        @SerializedName("eventTargetId") override val eventTargetId: String = ""
    ) : ItemConfig()

    /**
     * Reads its payload from "worldsBestValue", and the payload is a `WorldsBestValue`, not a
     * `Banner`. It shares no state or payload type with the two banner configs above.
     */
    data class WBVBannerConfig(
        @SerializedName("worldsBestValue")
        override val data: WorldsBestValue? = null,
        @SerializedName("type")
        override val type: SectionType? = null,
        @SerializedName("query")
        override val query: String? = null,
        @SerializedName("refreshQuery")
        override val refreshQuery: String? = null,
        @SerializedName("layoutId")
        override val layoutId: String = "",
        @SerializedName("eventTargetId")
        override val eventTargetId: String = ""
    ) : ItemConfig()

    /**
     * Payload comes from the "wellnessHub" key. All other fields follow the common pattern.
     */
    data class WellnessHubConfig(
        @SerializedName("wellnessHub")
        override val data: WellnessHub? = null,
        @SerializedName("type")
        override val type: SectionType? = null,
        @SerializedName("query")
        override val query: String? = null,
        @SerializedName("refreshQuery")
        override val refreshQuery: String? = null,
        @SerializedName("layoutId")
        override val layoutId: String = "",
        @SerializedName("eventTargetId")
        override val eventTargetId: String = ""
    ) : ItemConfig()

    /**
     * Payload comes from the "socialVideo" key. All other fields follow the common pattern.
     */
    data class SocialVideoConfig(
        @SerializedName("socialVideo")
        override val data: SocialVideo? = null,
        @SerializedName("type")
        override val type: SectionType? = null,
        @SerializedName("query")
        override val query: String? = null,
        @SerializedName("refreshQuery")
        override val refreshQuery: String? = null,
        @SerializedName("layoutId")
        override val layoutId: String = "",
        @SerializedName("eventTargetId")
        override val eventTargetId: String = ""
    ) : ItemConfig()
}

