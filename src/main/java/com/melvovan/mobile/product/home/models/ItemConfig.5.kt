package com.melvovan.mobile.product.home.models

import com.google.gson.annotations.SerializedName
import com.melvovan.mobile.product.home.models.data.PickupWhereYouLeftOff
import com.melvovan.mobile.product.home.models.data.PopularBrands
import com.melvovan.mobile.product.home.models.data.PopularSearches
import com.melvovan.mobile.product.home.models.data.ProductCarousel

/**
 * Each subclass carries one home-screen section. The shared JSON keys "type", "query",
 * "refreshQuery", "layoutId" and "eventTargetId" are spelled the same in every subclass, so
 * entries differ only in which payload key holds the data.
 */
sealed class ItemConfig(
) {

	/**
	 * Every parameter has a default, so Kotlin generates a no-argument constructor. Gson then
	 * keeps these defaults for keys missing from the JSON: null for data, type and both queries,
	 * and "" for layoutId and eventTargetId.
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
	 * Keep the payload key "productCarousel" in step with the server field name. A mismatch leaves
	 * data null without any parse error.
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
}
