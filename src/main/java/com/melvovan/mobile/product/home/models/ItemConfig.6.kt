package com.melvovan.mobile.product.home.models

import com.google.gson.annotations.SerializedName
import com.melvovan.mobile.product.home.models.data.HpQualityPromiseFooter
import com.melvovan.mobile.product.home.models.data.ProductList
import com.melvovan.mobile.product.home.models.data.ProfessionalBrands
import com.melvovan.mobile.product.home.models.data.Rewards

// Four nested data classes, one per section kind (product list, professional brands,
// quality promise footer, rewards). Each holds the same six settings and overrides the
// matching members of ItemConfig.
sealed class ItemConfig {
    /**
     * The payload sits under "productList". The other five keys are shared, so a parser must know
     * the subclass before reading "data".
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
     * Only the data key differs: "professionalBrands". Every parameter has a default, which gives
     * Kotlin a no-arg constructor, so missing keys keep their defaults.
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
     * The data key is "hpQualityPromiseFooter", not the class name. Renaming the property leaves
     * the mapping unchanged.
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
     * The data key is "rewards". An explicit JSON null for layoutId can still bypass its ""
     * default under Gson.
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
     * Subclasses narrow layoutId and eventTargetId to non-null String, so code holding a concrete
     * subclass reads them without null checks. Code holding ItemConfig must still handle null.
     */
    abstract val data: Any?
    abstract val type: SectionType?
    abstract val query: String?
    abstract val refreshQuery: String?
    abstract val layoutId: String?
    abstract val eventTargetId: String?
}
