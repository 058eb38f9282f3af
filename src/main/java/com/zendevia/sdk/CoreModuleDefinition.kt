package com.zendevia.sdk

import com.zendevia.bus.FwBus
import com.zendevia.bus.FwReadOnlyBus
import com.zendevia.di.module.DiModule
import com.google.gson.Gson
import com.zendevia.network.http.HttpClient
import com.zendevia.remotelogger.qos.QosReporter
import com.zendevia.sessionmanager.SessionManager
import com.zendevia.storage.CacheWindowManager
import com.zendevia.storage.KeyValueStorage
import com.zendevia.utility.EnvironmentInfoProvider
import com.zendevia.utility.TimeHelper
import com.zendevia.utility.UniqueIdProvider

/**
 * Class providing Core dependency definitions.
 *
 * @param baseUrl Base REST API url.
 */
internal class CoreModuleDefinition(private val baseUrl: String) : Function1<DiModule, Unit> {

    /**
     * Defines [Gson], [QosReporter], [KeyValueStorage], [CacheWindowManager],
     * [EnvironmentInfoProvider], [UniqueIdProvider], [TimeHelper], [SessionManager],
     * [FwBus], [FwReadOnlyBus] and [HttpClient] dependencies.
     *
     * Setup dependencies of core module.
     *
     * @param it [DiModule] instance to which these dependencies will be added.
     */
    override fun invoke(it: DiModule) {
        // Registration order does not matter here because providers resolve their dependencies
        // only when first invoked, not while being registered.
        it.singleProvide(Gson::class.java, provider = GsonProvider)
        // Providers taking the module resolve from this same module, so QosReporter also needs the
        // device ID and authenticator registered, which this method does not add.
        it.singleProvide(QosReporter::class.java, provider = QosReporterProvider(it))
        // KeyValueStorage is shared, so CacheWindowManager and any other consumer read and write
        // the same store.
        it.singleProvide(KeyValueStorage::class.java, provider = KeyValueStorageProvider(it))
        it.singleProvide(CacheWindowManager::class.java, provider = CacheWindowManagerProvider(it))
        it.singleProvide(EnvironmentInfoProvider::class.java, provider = EnvironmentInfoProviderProvider(it))
        it.singleProvide(UniqueIdProvider::class.java, provider = UniqueIdProviderProvider)
        it.singleProvide(TimeHelper::class.java, provider = TimeHelperProvider)
        it.singleProvide(SessionManager::class.java, provider = SessionManagerProvider)
        it.singleProvide(FwBus::class.java, provider = FwBusProvider)
        it.singleProvide(FwReadOnlyBus::class.java, provider = FwReadOnlyBusProvider)

        // The only definition parameterised by the constructor argument; all other providers here
        // are stateless or read from the module.
        it.singleProvide(HttpClient::class.java, provider = HttpClientProvider(baseUrl))
    }
}
