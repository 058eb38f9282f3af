/*
 * Jackson model of the comparison response: productInfo holds the product details, and any other
 * top-level JSON fields are kept in a side map instead.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog.comparison

import com.fasterxml.jackson.annotation.JsonAnyGetter
import com.fasterxml.jackson.annotation.JsonAnySetter
import com.fasterxml.jackson.annotation.JsonIgnore
import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models.ProductDetailJsonModel

data class CompareProductResponse(private val productInfo: List<ProductDetailJsonModel>? = null) {

    @JsonIgnore
    private val additionalProperties = HashMap<String, Any>()

    fun getProductInfo() = productInfo

    @JsonAnyGetter
    fun getAdditionalProperties(): Map<String, Any> {
        return this.additionalProperties
    }

    /**
     * Jackson passes each unmapped property here, and the getter above writes these fields back
     * out when serializing.
     */
    @JsonAnySetter
    fun setAdditionalProperty(name: String, value: Any) {
        this.additionalProperties[name] = value
    }

}
