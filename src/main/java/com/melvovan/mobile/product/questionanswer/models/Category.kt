/*
 * Describes a category as Jackson maps it: name, an untyped description, a numeric id and a
 * language code. Unknown JSON keys are held in a private map through the any-setter and any-getter
 * pair. toString returns the bare name rather than a field listing, while equals and hashCode
 * cover all four properties and ignore the extra-key map. Every method catches exceptions, hands
 * them to HandleExceptionUtils.handleException and falls back to a neutral value.
 */
package com.melvovan.mobile.product.questionanswer.models

import com.fasterxml.jackson.annotation.JsonAnyGetter
import com.fasterxml.jackson.annotation.JsonAnySetter
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import com.melvovan.aop.plugin.HandleExceptionUtils

data class Category(
    @field:JsonProperty("name")
    val name: String? = null,
    @field:JsonProperty("description")
    val description: Any? = null,
    @field:JsonProperty("id")
    val id: Int? = null,
    @field:JsonProperty("languageCode")
    val languageCode: String? = null,
) {
    @JsonIgnore
    private val additionalProperties: HashMap<String, Any?> = hashMapOf()

    /**
     * A null name prints as an empty string, the same text the catch branch returns.
     */
    override fun toString(): String {
        try {
            return name.orEmpty()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("toString", e, "Product")
            return ""
        }
    }

    @JsonAnyGetter
    fun getAdditionalProperties(): Map<String, Any?>? {
        try {
            return additionalProperties
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getAdditionalProperties", e, "Product")
            return null
        }
    }

    /**
     * A later value under the same name overwrites the earlier one.
     */
    @JsonAnySetter
    fun setAdditionalProperty(
        name: String,
        value: Any?,
    ) {
        try {
            this.additionalProperties[name] = value
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setAdditionalProperty", e, "Product")
        }
    }

    override fun equals(other: Any?): Boolean {
        try {
            if (this === other) return true
            if (other !is Category) return false

            if (name != other.name) return false
            // description is Any?, so this uses the equals of its runtime value. The maps and
            // lists Jackson builds for untyped JSON compare by content.
            if (description != other.description) return false
            if (id != other.id) return false
            if (languageCode != other.languageCode) return false

            return true
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("equals", e, "Product")
            return false
        }
    }

    override fun hashCode(): Int {
        try {
            // Null fields add 0. With only id = 5 set, the steps run 0, 0, 5, 155.
            var result = name?.hashCode() ?: 0
            result = 31 * result + (description?.hashCode() ?: 0)
            result = 31 * result + (id?.hashCode() ?: 0)
            result = 31 * result + (languageCode?.hashCode() ?: 0)
            return result
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("hashCode", e, "Product")
            return 0
        }
    }
}
