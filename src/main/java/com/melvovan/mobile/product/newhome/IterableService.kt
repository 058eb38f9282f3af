/*
 * Finds a cached in-app message for a screen location by reading a JSON list from preferences,
 * parsing it with Jackson and matching each payload location case-insensitively.
 */
package com.melvovan.mobile.product.newhome

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.KotlinModule
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.basicservice.iterable.models.InAppMessage
import com.melvovan.mobile.product.network.ApiService

class IterableService(apiService: ApiService, private val preferenceManager: PreferenceManager)
    : IIterableService {

    override fun getInAppMessage(location: String): InAppMessage? {
        try {
            // With no stored string there is nothing to match, so the method falls through to
            // null.
            val messages = preferenceManager.getStringValue("PROPERTY_ITERABLE_MESSAGES", null)
            val mapper = ObjectMapper().registerModule(KotlinModule.Builder().build())
            // Unknown JSON fields are ignored, so extra properties in stored messages do not fail
            // parsing.
            mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES,false)

            if (messages != null)
            {
                val listOfMessages = mapper.readValue(messages, object : TypeReference<List<InAppMessage>>() {})

                for(message in listOfMessages)
                {
                    // The first match wins; for example, location "home" matches a stored "HOME".
                    if(message.content.payload.location.equals(location,true))
                        return message
                }
            }

            return null
        }catch (ex: Exception){
            // Any failure, such as malformed JSON, is reported here and null is returned below.
            HandleExceptionUtils.handleException("getInAppMessage", ex, "Product")
        }

        return null
    }
}
