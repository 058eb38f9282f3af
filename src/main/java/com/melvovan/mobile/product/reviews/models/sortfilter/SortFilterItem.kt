package com.melvovan.mobile.product.reviews.models.sortfilter

import com.fasterxml.jackson.annotation.JsonAnyGetter
import com.fasterxml.jackson.annotation.JsonAnySetter
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * One option of the review-history sort or filter list. The id travels in the radio button's tag
 * and is parsed back into the sort/filter id; isDefault marks the option checked when none is given.
 */
data class SortFilterItem(
    @field:JsonProperty("name")
    val name: String? = null,
    @field:JsonProperty("id")
    val id: Int? = null,
    @field:JsonProperty("isDefault")
    val isDefault: Boolean? = null
) {
    @JsonIgnore
    private val additionalProperties: HashMap<String, Any?> = HashMap()

    @JsonAnyGetter
    fun getAdditionalProperties(): Map<String, Any?>? {
        try {
            return additionalProperties
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getAdditionalProperties", e, "Product")
        }
        return null
    }

    @JsonAnySetter
    fun setAdditionalProperty(name: String, value: Any?) {
        try {
            additionalProperties[name] = value
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setAdditionalProperty", e, "Product")
        }
    }
}
