/*
 * Maps a JSON object holding a list of OrItem under "or", a list of IrItem under "ir", and
 * optional "fullName" and "email" strings, each of which is null when its key is absent.
 * Properties with any other name go to a private map, which Jackson fills through
 * setAdditionalProperty and writes back flat through getAdditionalProperties.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api.myaccount.v2.models.orderissues

import com.fasterxml.jackson.annotation.JsonAnyGetter
import com.fasterxml.jackson.annotation.JsonAnySetter
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import com.melvovan.aop.plugin.HandleExceptionUtils

data class OiInfo (

    @JsonProperty("or")
    val or: List<OrItem>? = null,

    @JsonProperty("fullName")
    val fullName: String? = null,

    @JsonProperty("ir")
    val ir: List<IrItem>? = null,

    @JsonProperty("email")
    val email: String? = null
) {
    /**
     * Outside the constructor, so equals, hashCode and copy of OiInfo ignore it.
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
            null
        }
    }

    @JsonAnySetter
    fun setAdditionalProperty(name: String, value: Any?) {
        try {
            // The last value read for a repeated key wins.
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
