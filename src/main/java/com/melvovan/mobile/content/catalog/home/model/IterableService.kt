/*
 * Fetches in-app messages from the remote API as an Observable, and separately finds one message
 * by location in a JSON list cached in preferences. Nothing shown here writes that cache, so the
 * lookup depends on another writer having stored it.
 */
package com.melvovan.mobile.content.catalog.home.model

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.KotlinModule
import com.fasterxml.jackson.module.kotlin.readValue
import com.melvovan.mobile.base.communication.apiservice.external.IterableApi
import com.melvovan.mobile.base.communication.network.ApiService
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.basicservice.iterable.models.InAppMessage
import io.reactivex.Observable

class IterableService(
    apiService: ApiService,
    private val preferenceManager: PreferenceManager
) : IIterableService {
    private val iterableApi: IterableApi = apiService.iterableApi

    fun getInAppMessages(
        email: String?, userId: String, count: Int
    ): Observable<List<InAppMessage>> {
        // flatMap re-emits each response's inAppMessages list, so one list is emitted per API
        // response.
        return iterableApi.getInAppMessages(email, userId, count)
            .flatMap { Observable.just(it.inAppMessages) }
    }

    // Looks up the cached in-app message whose payload location matches, ignoring case.
    override fun getInAppMessage(location: String): InAppMessage? {
        // A missing key yields null, which skips parsing and returns null.
        val iterableInAppMessagesJson = preferenceManager.getStringValue("PROPERTY_ITERABLE_MESSAGES", null)
        val objectMapper = ObjectMapper().registerModule(KotlinModule.Builder().build())
        // Ignores JSON fields absent from InAppMessage, so extra payload keys don't fail parsing.
        objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)

        if (iterableInAppMessagesJson != null) {
            val inAppMessageList: List<InAppMessage> = objectMapper.readValue(iterableInAppMessagesJson)

            // Returns the first match in list order; any later message with the same location is
            // never reached.
            for (msg in inAppMessageList) {
                if (msg.content.payload.location.equals(location, true)) {
                    return msg
                }
            }
        }
        return null
    }
}
