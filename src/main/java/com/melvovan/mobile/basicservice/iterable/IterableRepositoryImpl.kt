/*
 * Fetches and tracks in-app messages through the API interface, and keeps a list of them as JSON
 * under the preference key PROPERTY_ITERABLE_MESSAGES. Network methods pass their arguments into
 * request bodies and return the API's Single. The local methods parse the stored list with a
 * Jackson mapper that ignores unknown fields. removedInAppMessage writes the filtered list back.
 * consumeInAppNotification drops the message locally before building the consume request.
 */
package com.melvovan.mobile.basicservice.iterable

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.KotlinModule
import com.fasterxml.jackson.module.kotlin.readValue
import com.melvovan.mobile.base.communication.apiservice.legacy.api.IterableApiInterface
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.basicservice.iterable.models.ConsumeInAppNotificationRequest
import com.melvovan.mobile.basicservice.iterable.models.InAppClickRequest
import com.melvovan.mobile.basicservice.iterable.models.InAppMessage
import com.melvovan.mobile.basicservice.iterable.models.InAppOpenRequest
import com.melvovan.mobile.basicservice.iterable.models.InAppResponse
import io.reactivex.Single

class IterableRepositoryImpl(
    val iterableApi: IterableApiInterface,
    val preferenceManager: PreferenceManager
) : IterableRepository {
    override fun getInAppMessages(
        email: String?,
        userId: String,
        count: Int
    ): Single<List<InAppMessage>> {
        // The catch only sees exceptions thrown while the Single is being built; errors emitted
        // after subscription pass through the Single.
        return try {
            iterableApi
                .getInAppMessages(email = email, userId = userId, count = count)
                .flatMap { result -> Single.just(result.inAppMessages) }
        } catch (e: Throwable) {
            Single.error(e)
        }
    }

    override fun trackInAppClick(
        email: String?,
        userId: String,
        messageId: String,
        clickedUrl: String
    ): Single<InAppResponse> {
        return iterableApi.postInAppClick(
            requestBody = InAppClickRequest(
                email = email,
                userId = userId,
                messageId = messageId,
                clickedUrl = clickedUrl
            )
        )
    }

    override fun trackInAppOpen(
        email: String?,
        userId: String,
        messageId: String
    ): Single<InAppResponse> {
        return iterableApi.postInAppOpen(
            requestBody = InAppOpenRequest(
                email = email,
                userId = userId,
                messageId = messageId
            )
        )
    }

    override fun getInAppMessage(location: String): InAppMessage? {
        // A missing key gives null, so nothing is parsed and the method returns null.
        val messages = preferenceManager.getStringValue("PROPERTY_ITERABLE_MESSAGES", null)
        val mapper = ObjectMapper().registerModule(KotlinModule.Builder().build())
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)

        // Malformed stored JSON makes readValue throw out of this method.
        val inAppMessages = messages?.let { mapper.readValue<List<InAppMessage>>(it) }
        // The first message whose payload location matches, ignoring case, is returned: "HOME"
        // matches "home". A message without a location never matches.
        inAppMessages?.forEach { message -> if (message?.content?.payload?.location.equals(location, true)) return message }
        return null
    }

    override fun removedInAppMessage(messageId: String) {
        val messages = preferenceManager.getStringValue("PROPERTY_ITERABLE_MESSAGES", null)
        val mapper = ObjectMapper().registerModule(KotlinModule.Builder().build())
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)

        val inAppMessages = messages?.let {
                // orEmpty turns a missing key into an empty list, so the filter yields nothing and
                // the key is removed.
                mapper.readValue<List<InAppMessage>>(it)
            }.orEmpty()

        val newInAppMessages = inAppMessages.filter { message -> message.messageId != messageId }
        // When no messages remain, the key is deleted instead of storing an empty array, so
        // getInAppMessage later finds null.
        if (newInAppMessages.isEmpty()) {
            preferenceManager.remove("PROPERTY_ITERABLE_MESSAGES")
        } else {
            val json = ObjectMapper().writeValueAsString(newInAppMessages)
            preferenceManager.setStringValue("PROPERTY_ITERABLE_MESSAGES", json)
        }
    }

    override fun consumeInAppNotification(email: String?, userId: String, messageId: String): Single<InAppResponse> {
        // Runs as soon as this method is called, before the returned Single is subscribed.
        removedInAppMessage(messageId)
        return iterableApi.postConsumeInApp(
            requestBody = ConsumeInAppNotificationRequest(
                email = email,
                userId = userId,
                messageId = messageId
            )
        )
    }
}
