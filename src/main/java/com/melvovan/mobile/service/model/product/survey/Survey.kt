/*
 * Models one survey as Jackson reads and writes it: an integer id, a name and the list of
 * SurveyQuestion objects, with null fields omitted on output. surveyId and surveyQuestions are
 * written in that order. surveyName has a JSON name but is not in the order list, so Jackson
 * places it after them. Keys with no matching property go through setAdditionalProperty into a
 * private map, which getAdditionalProperties exposes for serialization. Every accessor reports
 * exceptions through HandleExceptionUtils.handleException and then returns null or leaves the
 * field unchanged.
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
    "surveyId",
    "surveyQuestions"
)
class Survey {

    @JsonProperty("surveyId")
    var surveyId: Int? = null
        get() {
            try {
                return field
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getSurveyId", e, "Service")
                return null
            }

        }
        set(surveyId) {
            try {
                field = surveyId
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setSurveyId", e, "Service")
            }

        }

    @JsonProperty("surveyName")
    var surveyName: String? = null
        get() {
            try {
                return field
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getSurveyName", e, "Service")
                return null
            }

        }
        set(surveyName) {
            try {
                field = surveyName
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setSurveyName", e, "Service")
            }

        }

    /**
     * The setter stores the list reference as given, so later changes the caller makes to a
     * mutable list show through here.
     */
    @JsonProperty("surveyQuestions")
    var surveyQuestions: List<SurveyQuestion>? = null
        get() {
            try {
                return field
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getSurveyQuestions", e, "Service")
                return null
            }

        }
        set(surveyQuestions) {
            try {
                field = surveyQuestions
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setSurveyQuestions", e, "Service")
            }

        }

    @JsonIgnore
    private val additionalProperties: MutableMap<String, Any> = HashMap()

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
            // A null value deletes the key instead of storing it, because the map's value type is
            // non-null Any. For example, setting "x" to 1 and then to null leaves no "x" entry.
            if (value == null) this.additionalProperties.remove(name) else this.additionalProperties[name] = value
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setAdditionalProperty", e, "Service")
        }

    }

}
