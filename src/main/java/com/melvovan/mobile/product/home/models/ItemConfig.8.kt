package com.melvovan.mobile.product.home.models

import com.google.gson.annotations.SerializedName
import com.melvovan.mobile.product.home.models.data.SocialVideo
import com.melvovan.mobile.product.home.models.data.WellnessHub
import com.melvovan.mobile.product.home.models.data.WorldsBestValue

// The nested configs override the accessors declared by ItemConfig.
abstract class ItemConfig {

    /**
     * Each config keeps the same wire keys for type, query, refreshQuery, layoutId and
     * eventTargetId; only the payload key differs, so Gson fills data from "worldsBestValue" here.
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
     * Same shape as WBVBannerConfig with the payload read from "wellnessHub"; a missing key leaves
     * data null, and missing layoutId or eventTargetId fall back to "".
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
     * Payload comes from "socialVideo"; type, query and refreshQuery stay null when absent.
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
