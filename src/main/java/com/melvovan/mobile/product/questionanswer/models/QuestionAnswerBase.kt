/*
 * Holds the fields that `Question` and other models map from JSON, plus a catch-all map. Jackson
 * sends properties with no matching field to the setter and writes them back through the getter,
 * so unknown keys survive a round trip.
 */
package com.melvovan.mobile.product.questionanswer.models

import com.fasterxml.jackson.annotation.JsonAnyGetter
import com.fasterxml.jackson.annotation.JsonAnySetter
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * All fields default to null, so subclasses can call the empty constructor and let Jackson fill
 * values in later.
 */
abstract class QuestionAnswerBase(
    @field:JsonProperty("productId")
    var productId: Int? = null,
    @field:JsonProperty("postedDate")
    val postedDate: String? = null,
    @field:JsonProperty("content")
    var content: String? = null,
    @field:JsonProperty("customerNickname")
    val customerNickname: String? = null,
    @field:JsonProperty("customerProfileLink")
    val customerProfileLink: String? = null,
    @field:JsonProperty("approvedDate")
    val approvedDate: String? = null,
    @field:JsonProperty("approved")
    val approved: Boolean? = null,
    @field:JsonProperty("approvedBy")
    val approvedBy: String? = null,
    @field:JsonProperty("visible")
    val visible: Boolean? = null,
    @field:JsonProperty("hasBadWords")
    val hasBadWords: Boolean? = null,
    @field:JsonProperty("languageCode")
    var languageCode: String? = null,
    @field:JsonProperty("rejectReason")
    val rejectReason: String? = null,
    @field:JsonProperty("canWrite")
    val canWrite: Boolean? = null
) {
    // Collects JSON properties that have no matching field
    @JsonIgnore
    private val additionalProperties = HashMap<String, Any?>()

    /**
     * Jackson writes each entry as a top-level JSON property next to the declared fields, not
     * nested under a key.
     */
    @JsonAnyGetter
    fun getAdditionalProperties(): Map<String, Any?> {
        // The returned map is the live backing map, so later setter calls show up in it.
        return this.additionalProperties
    }

    /**
     * Jackson calls this once for each incoming property that matches no field.
     */
    @JsonAnySetter
    fun setAdditionalProperty(name: String, value: Any?) {
        // A repeated name overwrites the earlier value, so the last one read wins.
        this.additionalProperties[name] = value
    }
}
