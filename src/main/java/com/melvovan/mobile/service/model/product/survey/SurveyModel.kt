/*
 * Wraps a single Survey under the JSON key survey and forms the outer layer of the tree
 * SurveyModel, Survey, SurveyQuestion, OptionstList that Jackson binds. A null survey is left out
 * on output. Any other top-level keys are kept in a private map through the any-setter and written
 * back through the any-getter.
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
    "survey"
)
class SurveyModel {

    @JsonProperty("survey")
    var survey: Survey? = null
        get() {
            // A failure here is reported under the label getSurvey and returns null, the same
            // value an absent survey gives.
            try {
                return field
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getSurvey", e, "Service")
                return null
            }

        }
        set(survey) {
            try {
                field = survey
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setSurvey", e, "Service")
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
            if (value == null) this.additionalProperties.remove(name) else this.additionalProperties[name] = value
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setAdditionalProperty", e, "Service")
        }

    }

}
