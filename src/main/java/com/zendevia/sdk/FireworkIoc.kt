/*
 * Initializes the SDK once and exposes picture-in-picture helpers. Init runs under a lock on this
 * object. It reads endpoint overrides from the app's manifest metadata and registers log
 * appenders. It then builds three DI modules and starts the container. After that it pulls a
 * remote log appender's dependencies from the container, preloads the advertiser id in the
 * background, invalidates the image disk cache, and marks the SDK initialized. The
 * picture-in-picture helpers look their services up with provideOrNull, so before init they do
 * nothing or report an error.
 */
package com.zendevia.sdk

import android.content.Context
import android.content.pm.PackageManager
import com.zendevia.datatracking.commerce.trafficsource.TrafficSourceRepository
import com.zendevia.common.SdkStateHolder
import com.zendevia.di.GlobalDiScope
import com.zendevia.di.functions.module
import com.zendevia.di.functions.startDi
import com.zendevia.di.module.DiModule
import com.zendevia.error.player.PipEnterError
import com.zendevia.imageloading.firework.FireworkImageLoaderFactory
import com.zendevia.logger.Logger
import com.zendevia.network.http.HttpClient
import com.zendevia.player.common.pip.PipCommander
import com.zendevia.player.common.pip.PipObservable
import com.zendevia.remotelogger.RemoteLoggerFactory
import com.zendevia.sdk.internal.InternalSdkComponent
import com.zendevia.sdk.internal.LogAppenderAdapter
import com.zendevia.sdk.internal.ProductUserAgentConfigProvider
import com.zendevia.sdk.internal.timber.TimberLogAppender
import com.zendevia.storage.KeyValueStorage
import com.zendevia.tracking.TrackingLevel
import com.zendevia.useragent.UserAgentConfigProvider
import com.zendevia.utility.UniqueIdProvider
import com.zendevia.utility.getApplicationInfoCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal object FireworkIoc {

    /**
     * Keys of application meta-data entries; a missing key, or an app with no meta-data at all,
     * falls back to the built-in default value.
     */
    private const val BASE_URL_METADATA_KEY = "fw_base_url"
    private const val PIXEL_BASE_URL_METADATA_KEY = "fw_pixel_base_url"
    private const val WEB_SOCKET_METADATA_KEY = "fw_web_socket"
    private const val DISK_CACHE_INVALIDATE_TIME_IN_MILLIS = 864000000L
    private const val ADS_CONFIG_REDIRECT_RETRIES_COUNT = 5

    /**
     * Read inside the basic module's TrackingLevel single, so the container holds whatever value
     * this has when that provider runs.
     */
    var trackingLevel = FwTrackingLevel.ALL
    /**
     * Callbacks run synchronously on the calling thread while the lock is held. A second call
     * after a successful init gets AlreadyInitializedError and changes nothing.
     */
    internal fun init(
        fireworkSdkConfig: FireworkSdkConfig,
        onSuccess: (() -> Unit)? = null,
        onError: ((FireworkInitError) -> Unit)? = null,
    ) {
        // The lock makes the initialized check and the sdkInitialized() call below atomic, so two
        // concurrent calls cannot both pass the check.
        synchronized(this) {
            if (SdkStateHolder.isSdkInitialized()) {
                onError?.invoke(FireworkInitError.AlreadyInitializedError)
            } else {
                // GET_META_DATA is needed for metaData to be filled in. Without it the bundle is
                // null and every URL below takes its default.
                val applicationInfo = fireworkSdkConfig.context.getApplicationInfoCompat(
                    PackageManager.GET_META_DATA,
                )

                // Two fallbacks: getString's default covers a missing key, and the elvis covers a
                // null metaData bundle.
                val baseUrl =
                    applicationInfo.metaData
                        ?.getString(BASE_URL_METADATA_KEY, "https://api.zendevia.com")
                        ?: "https://api.zendevia.com"

                val pixelBaseUrl =
                    applicationInfo.metaData
                        ?.getString(PIXEL_BASE_URL_METADATA_KEY, "https://p2.fwpixel.com/")
                        ?: "https://p2.fwpixel.com/"

                val wsUrl =
                    applicationInfo.metaData
                        ?.getString(WEB_SOCKET_METADATA_KEY, "wss://api.zendevia.com/socket/websocket")
                        ?: "wss://api.zendevia.com/socket/websocket"

                // The host's optional appender is wrapped in an adapter and registered alongside
                // the Timber appender, so log output reaches both.
                fireworkSdkConfig.logAppender?.let {
                    Logger.registerAppender(LogAppenderAdapter(it))
                }
                Logger.registerAppender(TimberLogAppender())

                val basicModule = createBasicModule(
                    config = fireworkSdkConfig,
                    baseUrl = baseUrl,
                    pixelBaseUrl = pixelBaseUrl,
                    oauthAppId = fireworkSdkConfig.clientId,
                )
                val coreModule = createCoreModule(baseUrl = baseUrl)
                // The container must be started here, because the remote appender below resolves
                // all of its arguments from GlobalDiScope.
                startDi(basicModule = basicModule, coreModule = coreModule, fireworkSdkConfig, wsUrl)

                // Unqualified provide() calls resolve by type. The string qualifiers must match
                // exactly the names used when the basic module registers those values.
                Logger.registerAppender(
                    RemoteLoggerFactory.createRemoteLogAppender(
                        trackingFilter = GlobalDiScope.provide(),
                        pixelBaseUrl = GlobalDiScope.provide("PIXEL_BASE_URL_QUALIFIER"),
                        authenticator = GlobalDiScope.provide(),
                        httpClient = GlobalDiScope.provide(),
                        clientId = GlobalDiScope.provide("CLIENT_ID_QUALIFIER"),
                        deviceId = GlobalDiScope.provide("DEVICE_ID_QUALIFIER"),
                        environmentInfoProvider = GlobalDiScope.provide(),
                        productDetailsProvider = GlobalDiScope.provide(),
                        sessionManager = GlobalDiScope.provide(),
                        timeHelper = GlobalDiScope.provide(),
                    ),
                )

                // Fire-and-forget on the IO dispatcher: init returns without waiting for the
                // advertiser id to load.
                CoroutineScope(Dispatchers.IO).launch {
                    GlobalDiScope.provide<AdvertiserIdProvider>().preloadAdvertiserId()
                }

                // Without a custom image loader, the default one takes care of its disk cache
                if (fireworkSdkConfig.imageLoaderImpl != null) {
                    fireworkSdkConfig.imageLoaderImpl?.invalidateDiskCacheIfNeeded()
                } else {
                    // The default loader is created from the config's context only to run its
                    // cache invalidation.
                    fireworkSdkConfig.context.let {
                        FireworkImageLoaderFactory.createInstance(context = it).invalidateDiskCacheIfNeeded()
                    }
                }

                // The flag is set after every setup step, so an exception earlier in the block
                // leaves isSdkInitialized() false.
                SdkStateHolder.sdkInitialized()

                // Reached only on the first successful init, after the initialized flag is set.
                onSuccess?.invoke()
            }
        }
    }

    /**
     * Silently does nothing when no PipCommander is registered, for example before init.
     */
    internal fun closePip() {
        GlobalDiScope.provideOrNull<PipCommander>()?.closePip()
    }

    /**
     * Without a registered commander, only onError fires, with SdkIsNotInitialized. Otherwise the
     * request is delegated with shouldCloseByUser set to true, and the commander receives both
     * callbacks.
     */
    internal fun enterPip(
        onSuccess: ((Boolean) -> Unit)?,
        onError: ((PipEnterError) -> Unit)?,
    ) {
        val commander = GlobalDiScope.provideOrNull<PipCommander>()
        if (commander == null) {
            onError?.invoke(PipEnterError.SdkIsNotInitialized)
        } else {
            commander.enterPip(
                shouldCloseByUser = true,
                onSuccess = onSuccess,
                onError = onError,
            )
        }
    }

    internal fun isInPip(): Boolean {
        // The comparison with true turns a missing observable into false.
        return GlobalDiScope.provideOrNull<PipObservable>()?.isInPipMode(null) == true
    }

    /**
     * Resolves InternalUserIdProvider and UniqueIdProvider from GlobalDiScope lazily, when the
     * FireworkWebSocketClient single is first provided, so the basic and core modules must be
     * registered by then.
     */
    private fun createExtendedModule(config: FireworkSdkConfig, wsUrl: String): DiModule {
        // Each lazy delegate resolves once, on first access inside the single's factory, so the
        // lookup happens after all modules are loaded.
        val internalUserIdProvider: InternalUserIdProvider by lazy { GlobalDiScope.provide<InternalUserIdProvider>() }
        val uniqueIdProvider: UniqueIdProvider by lazy { GlobalDiScope.provide<UniqueIdProvider>() }
        return module {
            single<FireworkWebSocketClient> {
                FireworkWebSocketClient(
                    apiKey = config.clientId,
                    httpClient = provide(),
                    webSocketUrl = wsUrl,
                    userIdProvider = internalUserIdProvider,
                    deviceIdProvider = uniqueIdProvider,
                )
            }
        }
    }

    /**
     * Its dependencies, such as the KeyValueStorage used by UniqueIdProvider, come from the basic
     * module, so both modules must be loaded together.
     */
    private fun createCoreModule(baseUrl: String) =
        module {
            single<TrafficSourceRepository> {
                TrafficSourceRepository(
                    trafficSourceDataStore = provide(),
                    base64Provider = provide(),
                )
            }
            // Every HttpClient request path is built on the baseUrl chosen from meta-data or its
            // default.
            single<HttpClient> {
                FireworkHttpClient(
                    client = provide(),
                    authenticator = provide(),
                    userAgentProvider = provide(),
                    fireworkBaseUrlPath = baseUrl,
                    requestBodyProvider = provide(),
                )
            }
            single<UniqueIdProvider> {
                UniqueIdProvider(
                    keyValueStorage = provide(),
                    base64Provider = provide(),
                )
            }
        }

    /**
     * Holds config-derived constants and storage; the qualifiers separate values of the same type,
     * such as the three String entries.
     */
    private fun createBasicModule(
        config: FireworkSdkConfig,
        baseUrl: String,
        pixelBaseUrl: String,
        oauthAppId: String,
    ) = module {
        single<Context> {
            config.context
        }
        // The type is inferred as TrackingLevel from the conversion's return type.
        single {
            FireworkIoc.trackingLevel.toTrackingLevel()
        }
        single<KeyValueStorage> {
            SharedPrefs(context = config.context)
        }
        single<String>("CLIENT_ID_QUALIFIER") {
            oauthAppId
        }
        single<String>(BASE_URL_QUALIFIER) {
            baseUrl
        }
        single<String>("PIXEL_BASE_URL_QUALIFIER") {
            pixelBaseUrl
        }
        // Fixed to false regardless of config.
        single<Boolean>(IS_DEBUG_MODE_QUALIFIER) {
            false
        }
        single<Boolean>(ENABLE_CACHE_QUALIFIER) {
            config.enableCache
        }
        // Unqualified, so any provide<Long>() in the container resolves to this cache size limit.
        single<Long> {
            config.maxCacheSizeBytes
        }
        single<Boolean>(CHECKSUM_REQUIRED_QUALIFIER) {
            config.checksumRequired
        }
        // Takes the context directly from config and its KeyValueStorage from the container, which
        // supplies the SharedPrefs instance registered above.
        single<InternalUserIdProvider> {
            InternalUserIdProvider(
                config.context,
                provide<KeyValueStorage>(),
            )
        }
        // Pulls UniqueIdProvider and TrafficSourceRepository from the core module, so resolving it
        // before the core module is loaded would fail.
        single<InternalSdkComponent> {
            InternalSdkComponent(
                provide<Context>(),
                provide<UniqueIdProvider>(),
                provide<TrafficSourceRepository>(),
            )
        }
        // factory, unlike single, builds a new provider on every provide call.
        factory<UserAgentConfigProvider> {
            ProductUserAgentConfigProvider(
                provide(),
            )
        }
    }

    private fun FwTrackingLevel.toTrackingLevel(): TrackingLevel =
        when (this) {
            FwTrackingLevel.NONE -> TrackingLevel.NONE
            FwTrackingLevel.ALL -> TrackingLevel.ALL
            FwTrackingLevel.ESSENTIAL_ONLY -> TrackingLevel.ESSENTIAL_ONLY
        }

    private fun startDi(
        basicModule: DiModule,
        coreModule: DiModule,
        fireworkSdkConfig: FireworkSdkConfig,
        wsUrl: String,
    ) {
        // The extended module is created inside this block. createExtendedModule looks up its
        // providers only on first use, once the basic and core modules are in scope.
        startDi {
            // Basic, core and extended modules are passed in one list, so cross-module lookups
            // between them resolve once the container starts.
            modules(
                listOf(
                    basicModule,
                    coreModule,
                    createExtendedModule(fireworkSdkConfig, wsUrl),
                ),
            )
        }
    }
}
