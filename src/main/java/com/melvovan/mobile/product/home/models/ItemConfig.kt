package com.melvovan.mobile.product.home.models

import com.google.gson.annotations.SerializedName
import com.melvovan.mobile.product.home.models.data.Banner

// Configuration of a home screen section: its data, query and layout ids. The banner configs
// also carry the Braze banner slot state.
sealed class ItemConfig {
    /**
     * Kept as Any? so each subclass can narrow it; both banner configs override it as Banner?.
     */
    abstract val data: Any?
    abstract val type: SectionType?
    abstract val query: String?
    abstract val refreshQuery: String?
    abstract val layoutId: String
    abstract val eventTargetId: String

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
     * Same shape as BannerConfig but reads its data from the "bentoBanner" JSON key instead of
     * "banner".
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

}
