/*
 * Builds a ToggleHubImpl from three toggle repositories. The default one is built from the Android
 * Context, the local one wraps KeyValueStorage through a ToggleStorageAdapter, and the remote one
 * uses the HttpClient and oauthAppId. Each private helper constructs one repository, and create
 * calls all three, so every create call yields a new hub with its own repositories.
 */
package com.zendevia.featuretoggle

import android.content.Context
import com.zendevia.featuretoggle.internal.DefaultToggleRepository
import com.zendevia.featuretoggle.internal.KeyValueToggleRepository
import com.zendevia.featuretoggle.internal.LocalToggleRepository
import com.zendevia.featuretoggle.internal.RemoteToggleRepository
import com.zendevia.featuretoggle.internal.ToggleHubImpl
import com.zendevia.featuretoggle.internal.ToggleRepository
import com.zendevia.featuretoggle.internal.ToggleStorageAdapter
import com.zendevia.network.http.HttpClient
import com.zendevia.storage.KeyValueStorage

object ToggleHubFactory {

    private fun createDefaultToggleRepository(
        context: Context
    ): ToggleRepository {
        return DefaultToggleRepository(context)
    }

    /**
     * The return type is LocalToggleRepository, not the general ToggleRepository that the other
     * two helpers return.
     */
    private fun createLocalToggleRepository(keyValueStorage: KeyValueStorage): LocalToggleRepository {
        return KeyValueToggleRepository(
            keyValueStorage,
            ToggleStorageAdapter()
        )
    }


    private fun createRemoteToggleRepository(
        httpClient: HttpClient,
        oauthAppId: String
    ): ToggleRepository {
        return RemoteToggleRepository(
            httpClient,
            oauthAppId
        )
    }

    fun create(
        context: Context,
        httpClient: HttpClient,
        keyValueStorage: KeyValueStorage,
        oauthAppId: String
    ): ToggleHub {
        // Named arguments bind each repository to its matching ToggleHubImpl parameter.
        return ToggleHubImpl(
            defaultToggleRepository = createDefaultToggleRepository(context),
            localToggleRepository = createLocalToggleRepository(keyValueStorage),
            remoteToggleRepository = createRemoteToggleRepository(
                httpClient = httpClient,
                oauthAppId = oauthAppId
            )
        )
    }
}
