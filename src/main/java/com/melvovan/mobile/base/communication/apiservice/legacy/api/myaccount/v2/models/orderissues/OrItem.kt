/*
 * Has the same shape as IrItem: one JSON object with optional "code" and "name" strings. Each
 * property with any other name is kept in a private map, which Jackson fills through
 * setAdditionalProperty and emits as top-level properties through getAdditionalProperties.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api.myaccount.v2.models.orderissues

import com.fasterxml.jackson.annotation.JsonAnyGetter
import com.fasterxml.jackson.annotation.JsonAnySetter
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import com.melvovan.aop.plugin.HandleExceptionUtils

data class OrItem (

    @JsonProperty("code")
    val code: String? = null,

    @JsonProperty("name")
    val name: String? = null
) {
    /**
     * Not a constructor property, so two OrItem values with equal code and name are equal even
     * when their extra properties differ.
     */
    @JsonIgnore
    private val additionalProperties: HashMap<String, Any?> = HashMap()

    @JsonAnyGetter
    fun getAdditionalProperties(): Map<String, Any?>? {
        return try {
            additionalProperties
        } catch (error: Exception) {
            HandleExceptionUtils.handleException(
                "getAdditionalProperties",
                error,
                "com.melvovan.mobile.base.communication.apiservice.legacy.api.myaccount.v2.models.orderissues"
            )
            // Callers get null once the handler has run.
            null
        }
    }

    @JsonAnySetter
    fun setAdditionalProperty(name: String, value: Any?) {
        try {
            additionalProperties.put(name, value)
        } catch (error: Exception) {
            HandleExceptionUtils.handleException(
                "setAdditionalProperty",
                error,
                "com.melvovan.mobile.base.communication.apiservice.legacy.api.myaccount.v2.models.orderissues"
            )
        }
    }
}
