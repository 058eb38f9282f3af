/*
 * Maps a question-or-answer JSON object onto nullable Jackson-bound properties. JSON keys that
 * match no declared property go into a private map and are written back out, so they survive a
 * read-then-write round trip.
 */
package com.melvovan.mobile.content.questionanswer.models

import com.fasterxml.jackson.annotation.JsonAnyGetter
import com.fasterxml.jackson.annotation.JsonAnySetter
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Every property defaults to null, so a subclass can be built with no arguments. Only productId,
 * content and languageCode can be reassigned after construction.
 */
abstract class QuestionAnswerBase
        (
        @JsonProperty("productId")
        var productId: Int? = null,

        @JsonProperty("postedDate")
        val postedDate: String? = null,

        @JsonProperty("content")
        var content: String? = null,

        @JsonProperty("customerNickname")
        val customerNickname: String? = null,

        @JsonProperty("customerProfileLink")
        val customerProfileLink: String? = null,

        @JsonProperty("approvedDate")
        val approvedDate: String? = null,

        @JsonProperty("approved")
        val approved: Boolean? = null,

        @JsonProperty("approvedBy")
        val approvedBy: String? = null,

        @JsonProperty("visible")
        val visible: Boolean? = null,

        @JsonProperty("hasBadWords")
        val hasBadWords: Boolean? = null,

        @JsonProperty("languageCode")
        var languageCode: String? = null,

        @JsonProperty("rejectReason")
        val rejectReason: String? = null,

        @JsonProperty("canWrite")
        val canWrite: Boolean? = null

) {
    // Holds JSON fields that have no matching property
    @JsonIgnore
    private val additionalProperties = HashMap<String, Any?>()

    // On serialization these entries are emitted as top-level fields beside the declared ones; the
    // live map is returned, not a copy.
    @JsonAnyGetter
    fun getAdditionalProperties(): Map<String, Any?> = this.additionalProperties

    // Jackson calls this during deserialization for each key with no matching property.
    @JsonAnySetter
    fun setAdditionalProperty(name: String, value: Any?) {
        // A repeated key overwrites the earlier value, and a null value is still stored as an
        // entry.
        this.additionalProperties[name] = value
    }
}
