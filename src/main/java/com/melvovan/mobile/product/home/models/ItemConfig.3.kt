package com.melvovan.mobile.product.home.models

import com.google.gson.annotations.SerializedName
import com.melvovan.mobile.content.plp.model.banner.aggregate.FlashDealCarousel
import com.melvovan.mobile.content.plp.model.banner.aggregate.Section
import com.melvovan.mobile.product.home.models.data.L1CategoriesNavigation
import com.melvovan.mobile.product.home.models.data.QualityPromise

// Each nested configuration carries its own section data plus the shared
// query, refresh query, layout and event target fields.
sealed class ItemConfig(
) {
    /**
     * Narrowed in each subclass to that section's own payload type; read through this base type it
     * is untyped, so callers must branch on the subclass before using it.
     */
    abstract val data: Any?
    abstract val type: SectionType?
    abstract val query: String?
    abstract val refreshQuery: String?
    abstract val layoutId: String
    /**
     * Non-null here, so every subclass defaults it and layoutId to an empty string instead of
     * null.
     */
    abstract val eventTargetId: String

    /**
     * The section payload is read from the "flashDealCarousel" key, while the other five fields
     * use the same JSON keys in every subclass.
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
     * Payload comes from the "heroProductsHighlight" key and is typed as a Section.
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
     * Payload comes from the "l1CategoriesNavigation" key; with no value under that key, data
     * stays null.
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
}
