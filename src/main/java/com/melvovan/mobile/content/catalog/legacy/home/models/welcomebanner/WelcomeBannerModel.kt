package com.melvovan.mobile.content.catalog.legacy.home.models.welcomebanner

import com.fasterxml.jackson.annotation.JsonAnyGetter
import com.fasterxml.jackson.annotation.JsonAnySetter
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Stands in for the absent welcome banner model (its AspectJ closures name the seven String
 * fields, their order and the additional-properties pair); the JSON keys are taken to be the
 * property names. Fields the model does not declare are kept in additionalProperties.
 */
data class WelcomeBannerModel(
    @field:JsonProperty("localMinPurchase")
    val localMinPurchase: String? = null,
    @field:JsonProperty("usMinPurchase")
    val usMinPurchase: String? = null,
    @field:JsonProperty("localDiscount")
    val localDiscount: String? = null,
    @field:JsonProperty("discount")
    val discount: String? = null,
    @field:JsonProperty("minPurchase")
    val minPurchase: String? = null,
    @field:JsonProperty("promoCode")
    val promoCode: String? = null,
    @field:JsonProperty("usDiscount")
    val usDiscount: String? = null
) {

    @JsonIgnore
    private val additionalProperties = HashMap<String, Any>()

    @JsonAnyGetter
    fun getAdditionalProperties(): Map<String, Any> {
        return this.additionalProperties
    }

    @JsonAnySetter
    fun setAdditionalProperty(name: String, value: Any) {
        this.additionalProperties[name] = value
    }
}
