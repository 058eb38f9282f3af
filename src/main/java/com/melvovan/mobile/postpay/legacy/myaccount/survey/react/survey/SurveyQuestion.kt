/*
 * Models one survey question as a Jackson-bound bean: each declared JSON key maps to a nullable
 * property, and any undeclared key is kept in a side map and written back out flat beside the
 * declared fields, so unknown keys survive a read-then-write round trip. Null properties are left
 * out of output, and declared fields are written in the listed order.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.survey.react.survey

import com.fasterxml.jackson.annotation.JsonAnyGetter
import com.fasterxml.jackson.annotation.JsonAnySetter
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonPropertyOrder
import com.melvovan.mobile.service.model.product.survey.OptionstList

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder("questionId", "languageCode", "questionBody", "questionType", "sequence", "isRequired", "maxLength", "optionstList")
class SurveyQuestion {

    /**
     * Integer codes meant for questionType; that property is a plain Int?, so values outside this
     * set are not rejected when binding.
     */
    companion object {
        const val QUESTION_TYPE_UNKNOWN = -1
        const val QUESTION_TYPE_RANKING = 1
        const val QUESTION_TYPE_MULTIPLECHOICE = 2
        const val QUESTION_TYPE_TEXT = 3
        const val QUESTION_TYPE_DRAG = 4
        const val QUESTION_TYPE_DESCRIPTION = 5
    }

    @JsonProperty("questionId")
    @get:JsonProperty("questionId")
    @set:JsonProperty("questionId")
    var questionId: Int? = null
    @JsonProperty("languageCode")
    @get:JsonProperty("languageCode")
    @set:JsonProperty("languageCode")
    var languageCode: String? = null
    @JsonProperty("questionBody")
    @get:JsonProperty("questionBody")
    @set:JsonProperty("questionBody")
    var questionBody: String? = null
    @JsonProperty("questionType")
    @get:JsonProperty("questionType")
    @set:JsonProperty("questionType")
    var questionType: Int? = null
    @JsonProperty("sequence")
    @get:JsonProperty("sequence")
    @set:JsonProperty("sequence")
    var sequence: Int? = null
    @JsonProperty("isRequired")
    @get:JsonProperty("isRequired")
    @set:JsonProperty("isRequired")
    var isRequired: Boolean? = null
    @JsonProperty("maxLength")
    @get:JsonProperty("maxLength")
    @set:JsonProperty("maxLength")
    var maxLength: Int? = null
    @JsonProperty("optionstList")
    @get:JsonProperty("optionstList")
    @set:JsonProperty("optionstList")
    var optionstList: List<OptionstList>? = null
    /**
     * Holds every JSON key with no matching property; it is ignored as a normal property so it is
     * not emitted as a nested object.
     */
    @JsonIgnore
    private val additionalProperties = HashMap<String, Any>()

    /**
     * Returns the backing map itself, not a copy; Jackson writes each entry as a top-level field.
     */
    @JsonAnyGetter
    fun getAdditionalProperties(): Map<String, Any> {
        return this.additionalProperties
    }

    /**
     * Jackson calls this for each unknown key during deserialization; a repeated name overwrites
     * the earlier value.
     */
    @JsonAnySetter
    fun setAdditionalProperty(name: String, value: Any) {
        this.additionalProperties.put(name, value)
    }

}
