package com.melvovan.mobile.product.home.models

import com.google.gson.annotations.SerializedName
import com.melvovan.mobile.product.home.models.data.ShopByCategory
import com.melvovan.mobile.product.home.models.data.ShopByHealthTopics
import com.melvovan.mobile.product.home.models.data.ShopBySpecialty
import com.melvovan.mobile.product.home.models.data.SignIn

/**
 * Gson cannot instantiate this abstract class, so JSON must be parsed into one of the concrete
 * subclasses below; each differs only in the JSON key and type of its data.
 */
abstract class ItemConfig {
    /**
     * Subclasses narrow this to their own payload type, so callers holding the base type see only
     * Any?.
     */
    abstract val data: Any?
    abstract val type: SectionType?
    abstract val query: String?
    abstract val refreshQuery: String?
    abstract val layoutId: String
    /**
     * Non-null with empty-string defaults, unlike the nullable fields above, so reads need no null
     * check.
     */
    abstract val eventTargetId: String

    /**
     * Every parameter has a default, so Kotlin emits a no-arg constructor and keys absent from the
     * JSON keep these defaults.
     */
    data class ShopByCategoryConfig(
        @SerializedName("shopByCategory") override val data: ShopByCategory? = null,
        @SerializedName("type") override val type: SectionType? = null,
        @SerializedName("query") override val query: String? = null,
        @SerializedName("refreshQuery") override val refreshQuery: String? = null,
        @SerializedName("layoutId") override val layoutId: String = "",
        @SerializedName("eventTargetId") override val eventTargetId: String = ""
    ) : ItemConfig()

    data class ShopByHealthTopicsConfig(
        @SerializedName("shopByHealthTopics") override val data: ShopByHealthTopics? = null,
        @SerializedName("type") override val type: SectionType? = null,
        @SerializedName("query") override val query: String? = null,
        @SerializedName("refreshQuery") override val refreshQuery: String? = null,
        @SerializedName("layoutId") override val layoutId: String = "",
        @SerializedName("eventTargetId") override val eventTargetId: String = ""
    ) : ItemConfig()

    data class ShopBySpecialtyConfig(
        @SerializedName("shopBySpecialty") override val data: ShopBySpecialty? = null,
        @SerializedName("type") override val type: SectionType? = null,
        @SerializedName("query") override val query: String? = null,
        @SerializedName("refreshQuery") override val refreshQuery: String? = null,
        @SerializedName("layoutId") override val layoutId: String = "",
        @SerializedName("eventTargetId") override val eventTargetId: String = ""
    ) : ItemConfig()

    /**
     * The payload key here is all lowercase "signin", unlike the camel-case keys of the other
     * configs.
     */
    data class SignInConfig(
        @SerializedName("signin") override val data: SignIn? = null,
        @SerializedName("type") override val type: SectionType? = null,
        @SerializedName("query") override val query: String? = null,
        @SerializedName("refreshQuery") override val refreshQuery: String? = null,
        @SerializedName("layoutId") override val layoutId: String = "",
        @SerializedName("eventTargetId") override val eventTargetId: String = ""
    ) : ItemConfig()
}
