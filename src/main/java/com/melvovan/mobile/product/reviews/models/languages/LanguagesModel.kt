/*
 * Binds name and id from JSON through Jackson; keys with no matching property go into a private
 * map through the any-setter and are emitted again as top-level fields through the any-getter.
 */
package com.melvovan.mobile.product.reviews.models.languages

import com.fasterxml.jackson.annotation.JsonAnyGetter
import com.fasterxml.jackson.annotation.JsonAnySetter
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import com.melvovan.aop.plugin.HandleExceptionUtils

data class LanguagesModel(
    @field:JsonProperty("name")
    val name: String? = null,
    @field:JsonProperty("id")
    val id: String? = null
) {
    @JsonIgnore
    private val additionalProperties: HashMap<String, Any?> = HashMap()

    /**
     * Returns the map itself rather than a copy, so entries are written out as they are stored.
     */
    @JsonAnyGetter
    fun getAdditionalProperties(): Map<String, Any?>? {
        try {
            return additionalProperties;

        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getAdditionalProperties", e, "Product")
        }
        return null;
    }


    @JsonAnySetter
    fun setAdditionalProperty(name: String, value: Any?) {
        try {
            additionalProperties.put(name, value);

        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setAdditionalProperty", e, "Product")
        }
    }

}
