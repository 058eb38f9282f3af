/*
 * Models one survey question as Jackson binds it: id, language code, body text, an integer type, a
 * sequence number, a required flag, a maximum length and the list of OptionstList choices. These
 * are written in the listed order and omitted when null. Every field is nullable, so a missing
 * JSON key leaves the property null instead of failing. Unknown keys go through
 * setAdditionalProperty into a private map, which getAdditionalProperties returns for output. Each
 * accessor catches exceptions, reports them to HandleExceptionUtils.handleException with a label
 * and the tag "Service", and then returns null or leaves the field unchanged.
 */
package com.melvovan.mobile.service.model.product.survey

import com.fasterxml.jackson.annotation.JsonAnyGetter
import com.fasterxml.jackson.annotation.JsonAnySetter
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonPropertyOrder
import com.melvovan.aop.plugin.HandleExceptionUtils

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder(
    "questionId",
    "languageCode",
    "questionBody",
    "questionType",
    "sequence",
    "isRequired",
    "maxLength",
    "optionstList"
)
class SurveyQuestion {

    @JsonProperty("questionId")
    var questionId: Int? = null
        get() {
            try {
                return field
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getQuestionId", e, "Service")
                return null
            }

        }
        set(questionId) {
            try {
                field = questionId
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setQuestionId", e, "Service")
            }

        }

    @JsonProperty("languageCode")
    var languageCode: String? = null
        get() {
            try {
                return field
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getLanguageCode", e, "Service")
                return null
            }

        }
        set(languageCode) {
            try {
                field = languageCode
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setLanguageCode", e, "Service")
            }

        }

    @JsonProperty("questionBody")
    var questionBody: String? = null
        get() {
            try {
                return field
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getQuestionBody", e, "Service")
                return null
            }

        }
        set(questionBody) {
            try {
                field = questionBody
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setQuestionBody", e, "Service")
            }

        }

    /**
     * Integer code for the kind of question. The companion constants name the codes 1 to 5 and -1,
     * but nothing in this class checks a received value against them, so any integer is kept as
     * sent.
     */
    @JsonProperty("questionType")
    var questionType: Int? = null
        get() {
            try {
                return field
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getQuestionType", e, "Service")
                return null
            }

        }
        set(questionType) {
            try {
                field = questionType
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setQuestionType", e, "Service")
            }

        }

    /**
     * Stored as received; this class neither sorts questions by this value nor checks that values
     * are unique.
     */
    @JsonProperty("sequence")
    var sequence: Int? = null
        get() {
            try {
                return field
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getSequence", e, "Service")
                return null
            }

        }
        set(sequence) {
            try {
                field = sequence
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setSequence", e, "Service")
            }

        }

    @JsonProperty("isRequired")
    var isRequired: Boolean? = null
        get() {
            try {
                return field
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("isRequired", e, "Service")
                return null
            }

        }
        set(required) {
            try {
                field = required
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setRequired", e, "Service")
            }

        }

    /**
     * No limit is applied in this class; the value is stored as sent, and null means the JSON
     * supplied none.
     */
    @JsonProperty("maxLength")
    var maxLength: Int? = null
        get() {
            try {
                return field
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getMaxLength", e, "Service")
                return null
            }

        }
        set(maxLength) {
            try {
                field = maxLength
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setMaxLength", e, "Service")
            }

        }

    /**
     * Only the exact key optionstList binds here; a payload using any other spelling ends up in
     * additionalProperties instead.
     */
    @JsonProperty("optionstList")
    var optionstList: List<OptionstList>? = null
        get() {
            try {
                return field
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getOptionstList", e, "Service")
                return null
            }

        }
        set(optionstList) {
            try {
                field = optionstList
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setOptionstList", e, "Service")
            }

        }

    @JsonIgnore
    private val additionalProperties: MutableMap<String, Any> = HashMap()

    /**
     * Returns the live map rather than a copy; the nullable result is null only when the catch
     * branch runs.
     */
    @JsonAnyGetter
    fun getAdditionalProperties(): Map<String, Any>? {
        try {
            return this.additionalProperties

        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getAdditionalProperties", e, "Service")
            return null
        }

    }

    @JsonAnySetter
    fun setAdditionalProperty(name: String, value: Any?) {
        try {
            // A null value removes the key, so a later JSON null for the same name erases an
            // earlier value.
            if (value == null) this.additionalProperties.remove(name) else this.additionalProperties[name] = value
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setAdditionalProperty", e, "Service")
        }

    }

    /**
     * Named codes for questionType. The numbers do not follow the order of the names: ranking is 1
     * and multiple choice is 2. QUESTION_TYPE_UNKNOWN is -1, outside the 1 to 5 range of the
     * others, so it cannot collide with them.
     */
    companion object {

        const val QUESTION_TYPE_MULTIPLECHOICE = 2
        const val QUESTION_TYPE_RANKING = 1
        const val QUESTION_TYPE_DESCRIPTION = 5
        const val QUESTION_TYPE_TEXT = 3
        const val QUESTION_TYPE_DRAG = 4
        const val QUESTION_TYPE_UNKNOWN = -1
    }

}
