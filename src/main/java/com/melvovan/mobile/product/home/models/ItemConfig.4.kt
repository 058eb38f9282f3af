package com.melvovan.mobile.product.home.models

import com.google.gson.annotations.SerializedName
import com.melvovan.mobile.product.home.models.data.OperationalManagedCards
import com.melvovan.mobile.product.home.models.data.OrderStatusCard
import com.melvovan.mobile.product.home.models.data.PersonalizedL2CategoriesRecommendation

// Configuration of a home screen section: its payload plus the queries and ids used to load it.
sealed class ItemConfig {

    /**
     * Each subclass reads its payload from a different JSON key, such as "orderStatusCard", so
     * data stays null unless that key is present.
     */
    abstract val data: Any?
    abstract val type: SectionType?
    abstract val query: String?
    abstract val refreshQuery: String?
    abstract val layoutId: String
    /**
     * layoutId and eventTargetId are non-null and default to an empty string. Callers get ""
     * rather than null when they are missing.
     */
    abstract val eventTargetId: String

    /**
     * All constructor parameters have defaults, so Kotlin also generates a no-argument constructor
     * for this class.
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

    /**
     * Gson skips placement, so it is set in code rather than read from the payload. hideSection is
     * the only mutable field and takes part in equals and hashCode, so changing it alters how an
     * instance compares.
     */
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
}
