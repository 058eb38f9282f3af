package com.melvovan.mobile.base.communication.apiservice.legacy.api

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.communication.apiservice.CommsPreferenceApi
import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.CatalogApiInterfaceV2
import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v3.CatalogApiInterfaceV3
import com.melvovan.mobile.base.communication.apiservice.legacy.api.config.ConfigApiInterface
import com.melvovan.mobile.base.communication.apiservice.legacy.api.datascience.v2.DataScienceApiInterface
import com.melvovan.mobile.base.communication.apiservice.legacy.api.myaccount.v2.SecureMyAccountApiInterface
import com.melvovan.mobile.base.communication.apiservice.legacy.api.viewmodel.CheckoutapiInterface
import com.melvovan.mobile.basicservice.iterable.IterableRepositoryImpl
import com.melvovan.mobile.content.catalog.legacy.catalog.repository.CatalogRepository
import io.reactivex.Scheduler
import org.koin.core.component.KoinComponent
import org.koin.core.qualifier.named

/**
 * The `ApiManager` class acts as a central manager for various API
 * interfaces and components used in the application. It resolves them from
 * the Koin dependency injection framework and gives access to them.
 *
 * - The class implements the `KoinComponent` interface, which allows it to
 * access Koin instances.
 * - The companion object constants are qualifiers for different types of API
 * services.
 * - Most services are resolved lazily on first access.
 * - Most accessors are wrapped in try-catch blocks and return `null` when
 * the service cannot be retrieved.
 */
@Deprecated("Converted from Dagger to Koin")
open class ApiManager : KoinComponent {

    /**
     * These values are Koin qualifier names. Each must match, character for character and case
     * included, the name used where the definition is declared. For example NETWORK_V3 is
     * "network-V3" with a capital V, while the checkout V2 lookup below uses a lowercase
     * "network-v2".
     */
    companion object {
        const val CAT_CACHE_V2 = "catCacheV2"
        const val CAT_NETWORK_V2 = "catNetworkV2"
        const val CAT_NETWORK_V3 = "catNetworkV3"
        const val CAT_NETWORK_V3_RX = "catNetworkV3Rx"
        const val CONFIG_NETWORK_RX = "CONFIG_NETWORK_RX"
        const val MYACCOUNT_NETWORK_RX = "MYACCOUNT_NETWORK_RX"
        const val NETWORK_V3 = "network-V3"
    }

    /**
     * The `catalogApiServiceDelegate` is a private Lazy property delegate that
     * encapsulates the retrieval process of the `CatalogApiInterfaceV2?`. It is
     * designed to delay the initialization of the `CatalogApiInterfaceV2?` until it
     * is first accessed and then store the obtained instance for subsequent use.
     */
    private val catalogApiServiceDelegate = lazy {
        // The lookup failure is caught inside the initializer, so the lazy block completes
        // normally with null. Kotlin's lazy then stores that null, and this instance never retries
        // the lookup. A binding registered after the first failed access is therefore not picked
        // up.
        try {
            // Koin matches on both type and qualifier. This CAT_NETWORK_V2 binding and the
            // CAT_CACHE_V2 binding below can be two different CatalogApiInterfaceV2 instances.
            getKoin().get<CatalogApiInterfaceV2>(named(CAT_NETWORK_V2))
        } catch (e: Exception) {
            // The first argument names the lookup site. Only subclasses of Exception reach this
            // handler; an Error still propagates out of the lazy block.
            HandleExceptionUtils.handleException("catalogApiService_delegate\$lambda\$0", e,
                "com.melvovan.mobile.base.communication.apiservice.legacy.api")
            null
        }
    }

    /**
     * The `cachedCatalogApiServiceDelegate` is a private Lazy property delegate that
     * encapsulates the retrieval process of the `CatalogApiInterfaceV2?`. It is
     * designed to delay the initialization of the `CatalogApiInterfaceV2?` until it
     * is first accessed and then store the obtained instance for subsequent use.
     */
    private val cachedCatalogApiServiceDelegate = lazy {
        try {
            getKoin().get<CatalogApiInterfaceV2>(named(CAT_CACHE_V2))
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("cachedCatalogApiService_delegate\$lambda\$0", e,
                "com.melvovan.mobile.base.communication.apiservice.legacy.api")
            null
        }
    }

    /**
     * The `catalogApiServiceV3Delegate` is a private Lazy property delegate that
     * encapsulates the retrieval process of the `CatalogApiInterfaceV3?`. It is
     * designed to delay the initialization of the `CatalogApiInterfaceV3?` until it
     * is first accessed and then store the obtained instance for subsequent use.
     */
    private val catalogApiServiceV3Delegate = lazy {
        try {
            getKoin().get<CatalogApiInterfaceV3>(named(CAT_NETWORK_V3))
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("catalogApiServiceV3_delegate\$lambda\$0", e,
                "com.melvovan.mobile.base.communication.apiservice.legacy.api")
            null
        }
    }

    /**
     * The `configApiServiceDelegate` is a private Lazy property delegate that
     * encapsulates the retrieval process of the `ConfigApiInterface?`. It is
     * designed to delay the initialization of the `ConfigApiInterface?` until it is
     * first accessed and then store the obtained instance for subsequent use.
     */
    private val configApiServiceDelegate = lazy {
        try {
            // The literal "network" is shared with the DataScience, SecureMyAccount and
            // SecureCheckout lookups. There is no clash because each lookup asks for a different
            // type.
            getKoin().get<ConfigApiInterface>(named("network"))
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("configApiService_delegate\$lambda\$0", e,
                "com.melvovan.mobile.base.communication.apiservice.legacy.api")
            null
        }
    }

    /**
     * The `configApiServiceForPal` property is an instance of the
     * `ConfigApiInterface` interface. It is obtained eagerly from the Koin
     * dependency container using the
     * `getKoin().get<ConfigApiInterface>(named(CONFIG_NETWORK_RX))` method.
     */
    private val configApiServiceForPal = getKoin().get<ConfigApiInterface>(named(CONFIG_NETWORK_RX))

    /**
     * The `dataScienceApiServiceDelegate` is a private Lazy property delegate
     * that encapsulates the retrieval process of the `DataScienceApiInterface?`.
     * It is designed to delay the initialization of the `DataScienceApiInterface?`
     * until it is first accessed and then store the obtained instance for
     * subsequent use.
     */
    private val dataScienceApiServiceDelegate = lazy {
        try {
            getKoin().get<DataScienceApiInterface>(named("network"))
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("dataScienceApiService_delegate\$lambda\$0", e,
                "com.melvovan.mobile.base.communication.apiservice.legacy.api")
            null
        }
    }

    /**
     * The `cachedDataScienceApiServiceDelegate` is a private Lazy property delegate that
     * encapsulates the retrieval process of the `DataScienceApiInterface?`. It is
     * designed to delay the initialization of the `DataScienceApiInterface?` until it
     * is first accessed and then store the obtained instance for subsequent use.
     */
    private val cachedDataScienceApiServiceDelegate = lazy {
        try {
            // The "cache" literal is a different qualifier from CAT_CACHE_V2 ("catCacheV2"). The
            // two names are not interchangeable.
            getKoin().get<DataScienceApiInterface>(named("cache"))
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("cachedDataScienceApiService_delegate\$lambda\$0", e,
                "com.melvovan.mobile.base.communication.apiservice.legacy.api")
            null
        }
    }

    /**
     * The `secureMyAccountApiDelegate` is a private Lazy property delegate that
     * encapsulates the retrieval process of the `SecureMyAccountApiInterface?`. It is
     * designed to delay the initialization of the `SecureMyAccountApiInterface?` until it
     * is first accessed and then store the obtained instance for subsequent use.
     */
    private val secureMyAccountApiDelegate = lazy {
        try {
            getKoin().get<SecureMyAccountApiInterface>(named("network"))
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("secureMyAccountApi_delegate\$lambda\$0", e,
                "com.melvovan.mobile.base.communication.apiservice.legacy.api")
            null
        }
    }

    /**
     * The `cachedSecureMyAccountApiDelegate` is a private Lazy property delegate that
     * encapsulates the retrieval process of the [SecureMyAccountApiInterface?]. It is
     * designed to delay the initialization of the [SecureMyAccountApiInterface?] until it
     * is first accessed and then store the obtained instance for subsequent use.
     */
    private val cachedSecureMyAccountApiDelegate = lazy {
        try {
            getKoin().get<SecureMyAccountApiInterface>(named("cache"))
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("cachedSecureMyAccountApi_delegate\$lambda\$0", e,
                "com.melvovan.mobile.base.communication.apiservice.legacy.api")
            null
        }
    }

    /**
     * The `secureCheckoutApiDelegate` is a private Lazy property delegate that
     * encapsulates the retrieval process of the `SecureCheckoutApiInterface?`. It is
     * designed to delay the initialization of the `SecureCheckoutApiInterface?` until it
     * is first accessed and then store the obtained instance for subsequent use.
     */
    private val secureCheckoutApiDelegate = lazy {
        try {
            getKoin().get<SecureCheckoutApiInterface>(named("network"))
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("secureCheckoutApi_delegate\$lambda\$0", e,
                "com.melvovan.mobile.base.communication.apiservice.legacy.api")
            null
        }
    }

    /**
     * The `secureCheckoutApiV2Delegate` is a private Lazy property delegate that
     * encapsulates the retrieval process of the `SecureCheckoutApiInterface?`. It is
     * designed to delay the initialization of the `SecureCheckoutApiInterface?` until it
     * is first accessed and then store the obtained instance for subsequent use.
     */
    private val secureCheckoutApiV2Delegate = lazy {
        try {
            // This is the same interface type as the "network" lookup, under another qualifier.
            // Callers choose the binding through the getter they call, not through the type.
            getKoin().get<SecureCheckoutApiInterface>(named("network-v2"))
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("secureCheckoutApiV2_delegate\$lambda\$0", e,
                "com.melvovan.mobile.base.communication.apiservice.legacy.api")
            null
        }
    }

    /**
     * The `cachedSecureCheckoutApiDelegate` is a private Lazy property delegate that
     * encapsulates the retrieval process of the [SecureCheckoutApiInterface?]. It is
     * designed to delay the initialization of the [SecureCheckoutApiInterface?] until it
     * is first accessed and then store the obtained instance for subsequent use.
     */
    private val cachedSecureCheckoutApiDelegate = lazy {
        try {
            getKoin().get<SecureCheckoutApiInterface>(named("cache"))
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("cachedSecureCheckoutApi_delegate\$lambda\$0", e,
                "com.melvovan.mobile.base.communication.apiservice.legacy.api")
            null
        }
    }

    /**
     * The `secureCheckoutApiRxDelegate` is a private Lazy property delegate that
     * encapsulates the retrieval process of the [SecureCheckoutApiInterface?]. It is
     * designed to delay the initialization of the [SecureCheckoutApiInterface?] until it
     * is first accessed and then store the obtained instance for subsequent use.
     */
    private val secureCheckoutApiRxDelegate = lazy {
        try {
            getKoin().get<SecureCheckoutApiInterface>(named("network-rx"))
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("secureCheckoutApiRx_delegate\$lambda\$0", e,
                "com.melvovan.mobile.base.communication.apiservice.legacy.api")
            null
        }
    }

    /**
     * The `cachedSecureCheckoutApiRxDelegate` is a private Lazy property
     * delegate that encapsulates the retrieval process of the
     * [SecureCheckoutApiInterface?]. It is designed to delay the initialization
     * of the [SecureCheckoutApiInterface?] until it is first accessed and then
     * store the obtained instance for subsequent use.
     */
    private val cachedSecureCheckoutApiRxDelegate = lazy {
        try {
            getKoin().get<SecureCheckoutApiInterface>(named("cache-rx"))
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("cachedSecureCheckoutApiRx_delegate\$lambda\$0", e,
                "com.melvovan.mobile.base.communication.apiservice.legacy.api")
            null
        }
    }

    /**
     * The `secureCheckoutApiServiceV3Delegate` is a private Lazy property delegate
     * that encapsulates the retrieval process of the `SecureCheckoutApiInterfaceV3?`.
     * It is designed to delay the initialization of the `SecureCheckoutApiInterfaceV3?`
     * until it is first accessed and then store the obtained instance for subsequent use.
     */
    private val secureCheckoutApiServiceV3Delegate = lazy {
        try {
            // NETWORK_V3 is also used for CheckoutapiInterface below. Both resolve independently
            // because the requested types differ.
            getKoin().get<SecureCheckoutApiInterfaceV3>(named(NETWORK_V3))
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("secureCheckoutApiServiceV3_delegate\$lambda\$0", e,
                "com.melvovan.mobile.base.communication.apiservice.legacy.api")
            null
        }
    }

    /**
     * The `checkoutapiInterfaceDelegate` is a private Lazy property delegate that
     * encapsulates the retrieval process of the [CheckoutapiInterface?]. It is
     * designed to delay the initialization of the [CheckoutapiInterface?] until it
     * is first accessed and then store the obtained instance for subsequent use.
     */
    private val checkoutapiInterfaceDelegate = lazy {
        try {
            getKoin().get<CheckoutapiInterface>(named(NETWORK_V3))
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("checkoutapiInterface_delegate\$lambda\$0", e,
                "com.melvovan.mobile.base.communication.apiservice.legacy.api")
            null
        }
    }

    /**
     * The `secureStaticServerApiDelegate` is a private Lazy property delegate that
     * encapsulates the retrieval process of the [SecureStaticServerApiInterface?]. It is
     * designed to delay the initialization of the [SecureStaticServerApiInterface?] until it
     * is first accessed and then store the obtained instance for subsequent use.
     */
    private val secureStaticServerApiDelegate = lazy {
        try {
            // No qualifier is given here, so this resolves the unqualified definition of the type.
            // A definition registered only under a name is not found and yields null.
            getKoin().get<SecureStaticServerApiInterface>()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("secureStaticServerApi_delegate\$lambda\$0", e,
                "com.melvovan.mobile.base.communication.apiservice.legacy.api")
            null
        }
    }

    /**
     * The `secureSuggestionApiInterfaceDelegate` is a private Lazy property delegate that
     * encapsulates the retrieval process of the [SecureSuggestionApiInterface?]. It is
     * designed to delay the initialization of the [SecureSuggestionApiInterface?] until it
     * is first accessed and then store the obtained instance for subsequent use.
     */
    private val secureSuggestionApiInterfaceDelegate = lazy {
        try {
            getKoin().get<SecureSuggestionApiInterface>()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("secureSuggestionApiInterface_delegate\$lambda\$0", e,
                "com.melvovan.mobile.base.communication.apiservice.legacy.api")
            null
        }
    }

    /**
     * The `secureUserGeneratedContentApiInterfaceDelegate` is a private Lazy property delegate that
     * encapsulates the retrieval process of the [SecureUserGeneratedContentApiInterface?]. It is
     * designed to delay the initialization of the [SecureUserGeneratedContentApiInterface?] until it
     * is first accessed and then store the obtained instance for subsequent use.
     */
    private val secureUserGeneratedContentApiInterfaceDelegate = lazy {
        try {
            getKoin().get<SecureUserGeneratedContentApiInterface>()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("secureUserGeneratedContentApiInterface_delegate\$lambda\$0", e,
                "com.melvovan.mobile.base.communication.apiservice.legacy.api")
            null
        }
    }

    /**
     * The `secureCheckoutWebsiteServiceDelegate` is a private Lazy property delegate that
     * encapsulates the retrieval process of the [SecureCheckoutWebsiteInterface?]. It is
     * designed to delay the initialization of the [SecureCheckoutWebsiteInterface?] until it
     * is first accessed and then store the obtained instance for subsequent use.
     */
    private val secureCheckoutWebsiteServiceDelegate = lazy {
        try {
            // Both this lookup and the CommsPreferenceApi lookup use the "deprecated" qualifier.
            // Renaming it in the module requires changing both places.
            getKoin().get<SecureCheckoutWebsiteInterface>(named("deprecated"))
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("secureCheckoutWebsiteService_delegate\$lambda\$0", e,
                "com.melvovan.mobile.base.communication.apiservice.legacy.api")
            null
        }
    }

    /**
     * The `commsPreferenceApiDelegate` is a private Lazy property delegate that
     * encapsulates the retrieval process of the [CommsPreferenceApi?]. It is
     * designed to delay the initialization of the [CommsPreferenceApi?] until it
     * is first accessed and then store the obtained instance for subsequent use.
     */
    private val commsPreferenceApiDelegate = lazy {
        try {
            getKoin().get<CommsPreferenceApi>(named("deprecated"))
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("commsPreferenceApi_delegate\$lambda\$0", e,
                "com.melvovan.mobile.base.communication.apiservice.legacy.api")
            null
        }
    }

    /**
     * The `iterableApiServiceDelegate` is a private Lazy property delegate that
     * encapsulates the retrieval process of the [IterableApiInterface?].
     * It is designed to delay the initialization of the [IterableApiInterface?]
     * until it is first accessed and then store the obtained instance for
     * subsequent use.
     */
    private val iterableApiServiceDelegate = lazy {
        try {
            getKoin().get<IterableApiInterface>(named("iterableApi"))
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("iterableApiService_delegate\$lambda\$0", e,
                "com.melvovan.mobile.base.communication.apiservice.legacy.api")
            null
        }
    }

    /**
     * The `catalogRepoDelegate` is a private Lazy property delegate that
     * encapsulates the retrieval process of the [CatalogRepository?]. It is
     * designed to delay the initialization of the [CatalogRepository?] until it
     * is first accessed and then store the obtained instance for subsequent use.
     */
    private val catalogRepoDelegate = lazy {
        try {
            // This is unqualified, like the other repository lookup. Null is cached permanently if
            // the resolution fails on first access.
            getKoin().get<CatalogRepository>()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("catalogRepo_delegate\$lambda\$0", e,
                "com.melvovan.mobile.base.communication.apiservice.legacy.api")
            null
        }
    }

    /**
     * The `iterableRepoDelegate` is a private Lazy property delegate that
     * encapsulates the retrieval process of the [IterableRepositoryImpl?].
     * It is designed to delay the initialization of the [IterableRepositoryImpl?]
     * until it is first accessed and then store the obtained instance for
     * subsequent use.
     */
    private val iterableRepoDelegate = lazy {
        try {
            getKoin().get<IterableRepositoryImpl>()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("iterableRepo_delegate\$lambda\$0", e,
                "com.melvovan.mobile.base.communication.apiservice.legacy.api")
            null
        }
    }

    /**
     * The `mainThreadDelegate` is a private Lazy property delegate that
     * encapsulates the retrieval process of the [Scheduler]. It is designed
     * to delay the initialization of the [Scheduler] until it is first
     * accessed and then store the obtained instance for subsequent use.
     */
    private val mainThreadDelegate = lazy { getKoin().get<Scheduler>(named("main_thread")) }

    /**
     * The `ioThreadDelegate` is a private Lazy property delegate that encapsulates
     * the retrieval process of the [Scheduler]. It is designed to delay the initialization
     * of the [Scheduler] until it is first accessed and then store the obtained
     * instance for subsequent use.
     */
    private val ioThreadDelegate = lazy { getKoin().get<Scheduler>(named("io_thread")) }

    /**
     * The getCatalogApiService function returns the catalog API service implementation.
     */
    fun getCatalogApiService(): CatalogApiInterfaceV2? = try {
        // The delegate already converts lookup failures into a cached null. This call site
        // therefore normally returns either the resolved instance or that stored null.
        catalogApiServiceDelegate.value;
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getCatalogApiService", e,
            "com.melvovan.mobile.base.communication.apiservice.legacy.api")
        null
    }

    /**
     * The getCachedCatalogApiService function returns the catalog API service
     * registered under the cache qualifier.
     */
    fun getCachedCatalogApiService(): CatalogApiInterfaceV2? = try {
        cachedCatalogApiServiceDelegate.value;
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getCachedCatalogApiService", e,
            "com.melvovan.mobile.base.communication.apiservice.legacy.api")
        null
    }

    /**
     * The getCatalogApiServiceV3 function returns an instance of the
     * `CatalogApiInterfaceV3?` interface.
     */
    fun getCatalogApiServiceV3(): CatalogApiInterfaceV3? = try {
        catalogApiServiceV3Delegate.value;
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getCatalogApiServiceV3", e,
            "com.melvovan.mobile.base.communication.apiservice.legacy.api")
        null
    }

    /**
     * The `getConfigApiService` function returns an implementation of the
     * `ConfigApiInterface` interface.
     */
    fun getConfigApiService(): ConfigApiInterface? = try {
        configApiServiceDelegate.value;
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getConfigApiService", e,
            "com.melvovan.mobile.base.communication.apiservice.legacy.api")
        null
    }

    /**
     * Returns the instance of the `ConfigApiInterface` obtained from the Koin DI
     * container with the `CONFIG_NETWORK_RX` qualifier.
     *
     * @return the `ConfigApiInterface` instance for Pal.
     */
    fun getConfigApiServiceForPal(): ConfigApiInterface? = try {
        // This only reads a field assigned in the constructor. Any resolution failure already
        // happened at construction, so this returns the eagerly obtained instance.
        configApiServiceForPal;
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getConfigApiServiceForPal", e,
            "com.melvovan.mobile.base.communication.apiservice.legacy.api")
        null
    }

    /**
     * The getDataScienceApiService function returns an instance of a
     * DataScienceApiInterface implementation.
     */
    fun getDataScienceApiService(): DataScienceApiInterface? = try {
        dataScienceApiServiceDelegate.value;
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getDataScienceApiService", e,
            "com.melvovan.mobile.base.communication.apiservice.legacy.api")
        null
    }

    /**
     * Returns an instance of `DataScienceApiInterface` from the Koin
     * DI container, using the "cache" qualifier.
     *
     * @return The instance of `DataScienceApiInterface`, or `null` if it cannot
     * be obtained.
     */
    fun getCachedDataScienceApiService(): DataScienceApiInterface? = try {
        cachedDataScienceApiServiceDelegate.value;
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getCachedDataScienceApiService", e,
            "com.melvovan.mobile.base.communication.apiservice.legacy.api")
        null
    }

    /**
     * The `getSecureMyAccountApi` method is a function that returns an
     * implementation of the `SecureMyAccountApiInterface?` interface.
     */
    fun getSecureMyAccountApi(): SecureMyAccountApiInterface? = try {
        secureMyAccountApiDelegate.value;
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getSecureMyAccountApi", e,
            "com.melvovan.mobile.base.communication.apiservice.legacy.api")
        null
    }

    /**
     * The getCachedSecureMyAccountApi function returns the instance of the
     * `SecureMyAccountApiInterface` registered under the "cache" qualifier.
     */
    fun getCachedSecureMyAccountApi(): SecureMyAccountApiInterface? = try {
        cachedSecureMyAccountApiDelegate.value;
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getCachedSecureMyAccountApi", e,
            "com.melvovan.mobile.base.communication.apiservice.legacy.api")
        null
    }

    /**
     * The getSecureCheckoutApi function is used to retrieve an instance of the
     * [SecureCheckoutApiInterface] registered under the "network" qualifier.
     */
    fun getSecureCheckoutApi(): SecureCheckoutApiInterface? = try {
        secureCheckoutApiDelegate.value;
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getSecureCheckoutApi", e,
            "com.melvovan.mobile.base.communication.apiservice.legacy.api")
        null
    }

    /**
     * The getSecureCheckoutApiV2 function is used to retrieve an instance of the
     * [SecureCheckoutApiInterface] registered under the "network-v2" qualifier.
     */
    fun getSecureCheckoutApiV2(): SecureCheckoutApiInterface? = try {
        secureCheckoutApiV2Delegate.value;
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getSecureCheckoutApiV2", e,
            "com.melvovan.mobile.base.communication.apiservice.legacy.api")
        null
    }

    /**
     * Gets a cached instance of the SecureCheckoutApiInterface.
     */
    fun getCachedSecureCheckoutApi(): SecureCheckoutApiInterface? = try {
        cachedSecureCheckoutApiDelegate.value;
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getCachedSecureCheckoutApi", e,
            "com.melvovan.mobile.base.communication.apiservice.legacy.api")
        null
    }

    /**
     * The `getSecureCheckoutApiRx` method is a function that returns an
     * implementation of the `SecureCheckoutApiInterface?` interface registered
     * under the "network-rx" qualifier.
     */
    fun getSecureCheckoutApiRx(): SecureCheckoutApiInterface? = try {
        secureCheckoutApiRxDelegate.value;
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getSecureCheckoutApiRx", e,
            "com.melvovan.mobile.base.communication.apiservice.legacy.api")
        null
    }

    /**
     * This method returns a cached instance of the [SecureCheckoutApiInterface] if
     * it exists. The cached instance is obtained from the Koin DI container
     * using the "cache-rx" qualifier.
     *
     * @return The cached instance of [SecureCheckoutApiInterface], or null if it
     * does not exist or an exception occurs.
     */
    fun getCachedSecureCheckoutApiRx(): SecureCheckoutApiInterface? = try {
        cachedSecureCheckoutApiRxDelegate.value;
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getCachedSecureCheckoutApiRx", e,
            "com.melvovan.mobile.base.communication.apiservice.legacy.api")
        null
    }

    /**
     * The getSecureCheckoutApiServiceV3 function returns an instance of the
     * SecureCheckoutApiInterfaceV3 interface.
     */
    fun getSecureCheckoutApiServiceV3(): SecureCheckoutApiInterfaceV3? = try {
        secureCheckoutApiServiceV3Delegate.value;
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getSecureCheckoutApiServiceV3", e,
            "com.melvovan.mobile.base.communication.apiservice.legacy.api")
        null
    }

    /**
     * The getCheckoutapiInterface function returns an instance of the
     * CheckoutapiInterface, or null if it cannot be obtained.
     */
    fun getCheckoutapiInterface(): CheckoutapiInterface? = try {
        checkoutapiInterfaceDelegate.value;
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getCheckoutapiInterface", e,
            "com.melvovan.mobile.base.communication.apiservice.legacy.api")
        null
    }

    /**
     * The getSecureStaticServerApi function is used to retrieve an instance of the
     * `SecureStaticServerApiInterface?`.
     */
    fun getSecureStaticServerApi(): SecureStaticServerApiInterface? = try {
        secureStaticServerApiDelegate.value;
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getSecureStaticServerApi", e,
            "com.melvovan.mobile.base.communication.apiservice.legacy.api")
        null
    }

    /**
     * The getSecureSuggestionApiInterface function is used to retrieve an instance of the
     * `SecureSuggestionApiInterface?`.
     */
    fun getSecureSuggestionApiInterface(): SecureSuggestionApiInterface? = try {
        secureSuggestionApiInterfaceDelegate.value;
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getSecureSuggestionApiInterface", e,
            "com.melvovan.mobile.base.communication.apiservice.legacy.api")
        null
    }

    /**
     * The getSecureUserGeneratedContentApiInterface function is used to retrieve an instance of the
     * `SecureUserGeneratedContentApiInterface?`.
     */
    fun getSecureUserGeneratedContentApiInterface(): SecureUserGeneratedContentApiInterface? = try {
        secureUserGeneratedContentApiInterfaceDelegate.value;
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getSecureUserGeneratedContentApiInterface", e,
            "com.melvovan.mobile.base.communication.apiservice.legacy.api")
        null
    }

    /**
     * The getSecureCheckoutWebsiteService function is used to retrieve an instance of the
     * `SecureCheckoutWebsiteInterface?` registered under the "deprecated" qualifier.
     */
    fun getSecureCheckoutWebsiteService(): SecureCheckoutWebsiteInterface? = try {
        secureCheckoutWebsiteServiceDelegate.value;
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getSecureCheckoutWebsiteService", e,
            "com.melvovan.mobile.base.communication.apiservice.legacy.api")
        null
    }

    /**
     * The getCommsPreferenceApi function is used to retrieve an instance of the
     * [CommsPreferenceApi] registered under the "deprecated" qualifier.
     */
    fun getCommsPreferenceApi(): CommsPreferenceApi? = try {
        commsPreferenceApiDelegate.value;
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getCommsPreferenceApi", e,
            "com.melvovan.mobile.base.communication.apiservice.legacy.api")
        null
    }

    /**
     * The getIterableApiService function is used to retrieve an instance of the
     * [IterableApiInterface] registered under the "iterableApi" qualifier.
     */
    fun getIterableApiService(): IterableApiInterface? = try {
        iterableApiServiceDelegate.value;
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getIterableApiService", e,
            "com.melvovan.mobile.base.communication.apiservice.legacy.api")
        null
    }

    /**
     * The getCatalogRepo function is used to retrieve an instance of the
     * [CatalogRepository].
     */
    fun getCatalogRepo(): CatalogRepository? = try {
        catalogRepoDelegate.value;
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getCatalogRepo", e,
            "com.melvovan.mobile.base.communication.apiservice.legacy.api")
        null
    }

    /**
     * The getIterableRepo function is used to retrieve an instance of the
     * [IterableRepositoryImpl].
     *
     * @return The instance of [IterableRepositoryImpl], or null if it cannot be obtained.
     */
    fun getIterableRepo(): IterableRepositoryImpl? = try {
        iterableRepoDelegate.value;
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getIterableRepo", e,
            "com.melvovan.mobile.base.communication.apiservice.legacy.api")
        null
    }

    /**
     * The getMainThread function returns a Scheduler object that can be used
     * to schedule an RxJava operation on the main thread.
     */
    fun getMainThread(): Scheduler = mainThreadDelegate.value

    /**
     * The getIoThread function returns a Scheduler object that can be used to
     * schedule work on an IO thread.
     */
    fun getIoThread(): Scheduler = ioThreadDelegate.value
}
