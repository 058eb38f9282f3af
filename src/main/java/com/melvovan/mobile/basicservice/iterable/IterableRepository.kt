/*
 * Declares the in-app message operations: fetching a batch of messages for a user, looking one up
 * by location, removing one by id, and three event calls that each return a Single of
 * InAppResponse.
 */
package com.melvovan.mobile.basicservice.iterable

import com.melvovan.mobile.basicservice.iterable.models.InAppMessage
import com.melvovan.mobile.basicservice.iterable.models.InAppResponse
import io.reactivex.Single

interface IterableRepository {
    fun getInAppMessages(email: String? = null, userId: String, count: Int) : Single<List<InAppMessage>>
    /**
     * Synchronous and nullable, unlike the calls that return a Single, so the caller gets its
     * result without subscribing.
     */
    fun getInAppMessage(location: String) : InAppMessage?
    fun removedInAppMessage(messageId: String)

    fun trackInAppClick(email: String? = null,userId: String, messageId: String, clickedUrl: String) : Single<InAppResponse>

    fun consumeInAppNotification(email: String? = null, userId: String, messageId: String): Single<InAppResponse>

    fun trackInAppOpen(email: String? = null, userId: String, messageId: String): Single<InAppResponse>

}
