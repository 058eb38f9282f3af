package com.melvovan.mobile.product.home.models

import com.google.gson.annotations.SerializedName
import com.melvovan.mobile.content.plp.model.banner.aggregate.Section
import com.melvovan.mobile.product.home.models.data.EnablePushNotification
import com.melvovan.mobile.product.home.models.data.FeaturedBrands
import com.melvovan.mobile.product.home.models.data.FeaturedProducts

// Home section configs: each subclass holds a section's data together with the shared
// query and layout fields.
sealed class ItemConfig {
    /**
     * Each subclass narrows this to its own nullable section type; it stays null when the JSON
     * lacks that subclass's data key.
     */
    abstract val data: Any?
    abstract val type: SectionType?
    abstract val query: String?
    abstract val refreshQuery: String?
    abstract val layoutId: String
    /**
     * Non-null with an empty-string default in every subclass, so callers test for "" rather than
     * null.
     */
    abstract val eventTargetId: String

    /**
     * Only the key of data differs between subclasses ("collectionsOfBundles" here); the other
     * five keys are shared, so a payload never names which subclass to build and the caller must
     * pick it.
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
     * Same shape as the other configs apart from the data key "enablePushNotification"; keep the
     * shared keys identical across all four.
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
     * A new section type needs its own subclass with a distinct data key, because the sealed
     * hierarchy is closed.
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

}
