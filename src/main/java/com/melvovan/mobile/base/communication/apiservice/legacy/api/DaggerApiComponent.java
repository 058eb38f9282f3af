/*
 * Wires the network layer of an Android app into one object graph: a Builder collects module
 * instances, the constructor stores them and builds a set of providers, and inject(ApiManager)
 * fills an ApiManager's fields with service interfaces, two repositories and two schedulers. Each
 * service interface is made by passing dependencies such as the Context and an OkHttpClient to a
 * static module method. Each OkHttpClient is in turn assembled from a cache, an interceptor and
 * the Application. Context, Application, PreferenceManager and the two repositories sit behind
 * Dagger DoubleCheck providers, so each is created once per component and shared by every
 * injection, while the service interfaces and their clients are rebuilt on each inject call. The
 * Builder must receive an AppModule before build().
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api;

import android.app.Application;
import android.content.Context;

import com.melvovan.mobile.base.communication.apiservice.CommsPreferenceApi;
import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.CatalogApiModule;
import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.CatalogApiModule_ProvidesCachedCatalogApiServiceFactory;
import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.CatalogApiModule_ProvidesCatalogApiServiceFactory;
import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.CatalogApiModule_ProvidesCatalogApiServiceV3Factory;
import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.CatalogApiModule_ProvidesCatalogApiServiceV3RXFactory;
import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.CatalogApiInterfaceV2;
import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v3.CatalogApiInterfaceV3;
import com.melvovan.mobile.base.communication.apiservice.legacy.api.config.ConfigApiInterface;
import com.melvovan.mobile.base.communication.apiservice.legacy.api.config.ConfigApiModule;
import com.melvovan.mobile.base.communication.apiservice.legacy.api.config.ConfigApiModule_ProvidesConfigApiServiceFactory;
import com.melvovan.mobile.base.communication.apiservice.legacy.api.datascience.v2.DataScienceApiInterface;
import com.melvovan.mobile.base.communication.apiservice.legacy.api.myaccount.MyAccountApiModule;
import com.melvovan.mobile.base.communication.apiservice.legacy.api.myaccount.MyAccountApiModule_ProvidesCachedRetrofitMyAccountSecureFactory;
import com.melvovan.mobile.base.communication.apiservice.legacy.api.myaccount.MyAccountApiModule_ProvidesRetrofitMyAccountSecureFactory;
import com.melvovan.mobile.base.communication.apiservice.legacy.api.myaccount.v2.SecureMyAccountApiInterface;
import com.melvovan.mobile.base.communication.apiservice.legacy.api.viewmodel.CheckoutapiInterface;
import com.melvovan.mobile.base.legacy.base.AppModule;
import com.melvovan.mobile.base.legacy.base.AppModule_ProvideAndroidMainThreadSchedulerFactory;
import com.melvovan.mobile.base.legacy.base.AppModule_ProvideIoSchedulerFactory;
import com.melvovan.mobile.base.legacy.base.AppModule_ProvidesApplicationFactory;
import com.melvovan.mobile.base.legacy.base.AppModule_ProvidesContextFactory;
import com.melvovan.mobile.base.legacy.base.AppModule_ProvidesPreferenceManagerFactory;
import com.melvovan.mobile.base.legacy.classes.PreferenceManager;
import com.melvovan.mobile.basicservice.iterable.IterableRepositoryImpl;
import com.melvovan.mobile.content.catalog.legacy.catalog.repository.CatalogRepository;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * Implements ApiComponent; outside code reaches it only through builder() and inject(ApiManager).
 */
public final class DaggerApiComponent implements ApiComponent {
  /**
   * Module instances are kept in fields because the private helper methods below read them on
   * every injection, long after the constructor has returned.
   */
  private final NetModule netModule;

  private final CatalogApiModule catalogApiModule;

  private final ConfigApiModule configApiModule;

  private final DataScienceApiModule dataScienceApiModule;

  private final MyAccountApiModule myAccountApiModule;

  private final CheckoutApiModule checkoutApiModule;

  private final StaticServerApiModule staticServerApiModule;

  private final SuggestionApiModule suggestionApiModule;

  private final UserGeneratedContentApiModule userGeneratedContentApiModule;

  private final SecureCheckoutWebsiteModule secureCheckoutWebsiteModule;

  private final CommsApiModule commsApiModule;

  private final IterableApiJavaModule iterableApiJavaModule;

  private final AppModule appModule;

  /**
   * Providers are assigned once in initialize rather than in the constructor body, which is why
   * they cannot be final; nothing reassigns them afterwards.
   */
  private Provider<Context> providesContextProvider;

  private Provider<Application> providesApplicationProvider;

  private Provider<PreferenceManager> providesPreferenceManagerProvider;

  /**
   * The cache and interceptor providers are not memoized; they are only inputs to the V3 client
   * provider, so they are asked for a value only when that client is built.
   */
  private Provider<Cache> provideOkHttpCacheProvider;

  private Provider<Interceptor> providesWithCacheInterceptorProvider;

  /**
   * Memoized, so the RX V3 catalog service and the OkHttpClient beneath it are built at most once
   * per component, the first time the catalog repository is requested.
   */
  private Provider<CatalogApiInterfaceV3> providesCatalogApiServiceV3RXProvider;

  private Provider<OkHttpClient> providesOkHttpClientV3Provider;

  /**
   * The same catalog repository instance goes into every ApiManager injected by this component.
   */
  private Provider<CatalogRepository> providesCatalogRepositoryImplProvider;

  private Provider<IterableApiInterface> providesIterableApiServiceProvider;

  private Provider<OkHttpClient> providesIterableOkHttpClientProvider;

  /**
   * Memoized like the catalog repository, so every injected ApiManager shares one Iterable
   * repository and the single Iterable service built for it.
   */
  private Provider<IterableRepositoryImpl> providesIterableRepositoryImplProvider;

  /**
   * Private, so instances come only from Builder.build(), which has already replaced unset modules
   * with defaults. RepositoryJavaModule is the one module not stored in a field: it is needed only
   * inside initialize to create the two repository providers.
   */
  private DaggerApiComponent(
      AppModule appModuleParam,
      NetModule netModuleParam,
      CatalogApiModule catalogApiModuleParam,
      ConfigApiModule configApiModuleParam,
      DataScienceApiModule dataScienceApiModuleParam,
      MyAccountApiModule myAccountApiModuleParam,
      CheckoutApiModule checkoutApiModuleParam,
      StaticServerApiModule staticServerApiModuleParam,
      SuggestionApiModule suggestionApiModuleParam,
      UserGeneratedContentApiModule userGeneratedContentApiModuleParam,
      SecureCheckoutWebsiteModule secureCheckoutWebsiteModuleParam,
      IterableApiJavaModule iterableApiJavaModuleParam,
      RepositoryJavaModule repositoryJavaModuleParam,
      CommsApiModule commsApiModuleParam) {
    this.netModule = netModuleParam;
    this.catalogApiModule = catalogApiModuleParam;
    this.configApiModule = configApiModuleParam;
    this.dataScienceApiModule = dataScienceApiModuleParam;
    this.myAccountApiModule = myAccountApiModuleParam;
    this.checkoutApiModule = checkoutApiModuleParam;
    this.staticServerApiModule = staticServerApiModuleParam;
    this.suggestionApiModule = suggestionApiModuleParam;
    this.userGeneratedContentApiModule = userGeneratedContentApiModuleParam;
    this.secureCheckoutWebsiteModule = secureCheckoutWebsiteModuleParam;
    this.commsApiModule = commsApiModuleParam;
    this.iterableApiJavaModule = iterableApiJavaModuleParam;
    this.appModule = appModuleParam;
    initialize(
        appModuleParam,
        netModuleParam,
        catalogApiModuleParam,
        configApiModuleParam,
        dataScienceApiModuleParam,
        myAccountApiModuleParam,
        checkoutApiModuleParam,
        staticServerApiModuleParam,
        suggestionApiModuleParam,
        userGeneratedContentApiModuleParam,
        secureCheckoutWebsiteModuleParam,
        iterableApiJavaModuleParam,
        repositoryJavaModuleParam,
        commsApiModuleParam);
  }

  /**
   * Start of the only construction path; chain the module setters, then call build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Calls the NetModule method anew each time; nothing in this class keeps the result, so every
   * OkHttpClient built by the four client helpers below triggers its own call. Application and
   * PreferenceManager come from memoized providers, so every call receives the same two instances.
   */
  private Cache cache() {
    return NetModule_ProvideOkHttpCacheFactory.provideOkHttpCache(
        netModule, providesApplicationProvider.get(), providesPreferenceManagerProvider.get());
  }

  /**
   * Re-run on each call like cache(); it feeds okHttpClient, okHttpClientV3 and
   * websiteOkHttpClient, while cacheOkHttpClient uses cacheInterceptor instead.
   */
  private Interceptor withCacheInterceptor() {
    return NetModule_ProvidesWithCacheInterceptorFactory.providesWithCacheInterceptor(
        netModule, providesPreferenceManagerProvider.get());
  }

  /**
   * Client for nine service builders: catalog V2, data science, my account, checkout, checkout Rx,
   * static server, suggestion, user generated content and comms preference. Each of those builds
   * its own client, so one injection runs this method nine times, each time with fresh cache() and
   * withCacheInterceptor() calls.
   */
  private OkHttpClient okHttpClient() {
    return NetModule_ProvidesOkHttpClientFactory.providesOkHttpClient(
        netModule, cache(), withCacheInterceptor(), providesApplicationProvider.get());
  }

  /**
   * Paired with cachedCatalogApiInterfaceV2, which differs only in the module method it calls and
   * in taking cacheOkHttpClient instead of okHttpClient; the data science, my account and checkout
   * builders follow the same pairing.
   */
  private CatalogApiInterfaceV2 catalogApiInterfaceV2() {
    return CatalogApiModule_ProvidesCatalogApiServiceFactory.providesCatalogApiService(
        catalogApiModule, providesContextProvider.get(), okHttpClient());
  }

  /**
   * Second interceptor variant, used only by cacheOkHttpClient.
   */
  private Interceptor cacheInterceptor() {
    return NetModule_ProvidesCacheInterceptorFactory.providesCacheInterceptor(
        netModule, providesPreferenceManagerProvider.get());
  }

  /**
   * Client for the five cached service builders. Worked count per injection: cache() runs 9 times
   * through okHttpClient, 5 here, 4 through okHttpClientV3 and 1 through websiteOkHttpClient, 19
   * in all.
   */
  private OkHttpClient cacheOkHttpClient() {
    return NetModule_ProvidesCacheOkHttpClientFactory.providesCacheOkHttpClient(
        netModule, cache(), cacheInterceptor(), providesApplicationProvider.get());
  }

  private CatalogApiInterfaceV2 cachedCatalogApiInterfaceV2() {
    return CatalogApiModule_ProvidesCachedCatalogApiServiceFactory
        .providesCachedCatalogApiService(
            catalogApiModule, providesContextProvider.get(), cacheOkHttpClient());
  }

  /**
   * Same inputs as okHttpClient but a different NetModule method; used by the catalog V3, config,
   * checkout V3 and checkoutapiInterface builders. The memoized providesOkHttpClientV3Provider
   * reaches the same module method separately, for the RX catalog service only.
   */
  private OkHttpClient okHttpClientV3() {
    return NetModule_ProvidesOkHttpClientV3Factory.providesOkHttpClientV3(
        netModule, cache(), withCacheInterceptor(), providesApplicationProvider.get());
  }

  /**
   * Non-RX V3 catalog service, rebuilt on each injection; unlike the V2 builders it is not given
   * the Context.
   */
  private CatalogApiInterfaceV3 catalogApiInterfaceV3() {
    return CatalogApiModule_ProvidesCatalogApiServiceV3Factory.providesCatalogApiServiceV3(
        catalogApiModule, okHttpClientV3());
  }

  /**
   * Like the V3 catalog service, the config service takes only the module and the V3 client, with
   * no Context.
   */
  private ConfigApiInterface configApiInterface() {
    return ConfigApiModule_ProvidesConfigApiServiceFactory.providesConfigApiService(
        configApiModule, okHttpClientV3());
  }

  /**
   * Data science pair: this one on okHttpClient, the next on cacheOkHttpClient, each through its
   * own module method.
   */
  private DataScienceApiInterface dataScienceApiInterface() {
    return DataScienceApiModule_ProvidesDataScienceApiInterfaceFactory
        .providesDataScienceApiInterface(
            dataScienceApiModule, providesContextProvider.get(), okHttpClient());
  }

  private DataScienceApiInterface cachedDataScienceApiInterface() {
    return DataScienceApiModule_ProvidesCacheDataScienceApiInterfaceFactory
        .providesCacheDataScienceApiInterface(
            dataScienceApiModule, providesContextProvider.get(), cacheOkHttpClient());
  }

  /**
   * My account pair: plain on okHttpClient, cached on cacheOkHttpClient.
   */
  private SecureMyAccountApiInterface secureMyAccountApiInterface() {
    return MyAccountApiModule_ProvidesRetrofitMyAccountSecureFactory
        .providesRetrofitMyAccountSecure(
            myAccountApiModule, providesContextProvider.get(), okHttpClient());
  }

  private SecureMyAccountApiInterface cachedSecureMyAccountApiInterface() {
    return MyAccountApiModule_ProvidesCachedRetrofitMyAccountSecureFactory
        .providesCachedRetrofitMyAccountSecure(
            myAccountApiModule, providesContextProvider.get(), cacheOkHttpClient());
  }

  /**
   * Checkout has six builders: plain and cached, each with and without Rx, on okHttpClient or
   * cacheOkHttpClient, plus the V3 and checkoutapiInterface variants on okHttpClientV3.
   */
  private SecureCheckoutApiInterface secureCheckoutApiInterface() {
    return CheckoutApiModule_ProvidesRetrofitCheckoutSecureFactory
        .providesRetrofitCheckoutSecure(
            checkoutApiModule, providesContextProvider.get(), okHttpClient());
  }

  private SecureCheckoutApiInterface cachedSecureCheckoutApiInterface() {
    return CheckoutApiModule_ProvidesCachedRetrofitCheckoutSecureFactory
        .providesCachedRetrofitCheckoutSecure(
            checkoutApiModule, providesContextProvider.get(), cacheOkHttpClient());
  }

  private SecureCheckoutApiInterface secureCheckoutApiInterfaceRx() {
    return CheckoutApiModule_ProvidesRetrofitCheckoutSecureRxFactory
        .providesRetrofitCheckoutSecureRx(
            checkoutApiModule, providesContextProvider.get(), okHttpClient());
  }

  private SecureCheckoutApiInterface cachedSecureCheckoutApiInterfaceRx() {
    return CheckoutApiModule_ProvidesCachedRetrofitCheckoutSecureRxFactory
        .providesCachedRetrofitCheckoutSecureRx(
            checkoutApiModule, providesContextProvider.get(), cacheOkHttpClient());
  }

  /**
   * Both the V3 and checkoutapiInterface builders take the Context together with the V3 client.
   */
  private SecureCheckoutApiInterfaceV3 secureCheckoutApiInterfaceV3() {
    return CheckoutApiModule_ProvidesRetrofitCheckoutSecureV3Factory
        .providesRetrofitCheckoutSecureV3(
            checkoutApiModule, providesContextProvider.get(), okHttpClientV3());
  }

  private CheckoutapiInterface checkoutapiInterface() {
    return CheckoutApiModule_ProvidesRetrofitCheckoutRxFactory.providesRetrofitCheckoutRx(
        checkoutApiModule, providesContextProvider.get(), okHttpClientV3());
  }

  /**
   * Static server, suggestion and user generated content services each have a single builder on
   * okHttpClient, with no cached counterpart.
   */
  private SecureStaticServerApiInterface secureStaticServerApiInterface() {
    return StaticServerApiModule_ProvidesRetrofitStaticServerSecureFactory
        .providesRetrofitStaticServerSecure(
            staticServerApiModule, providesContextProvider.get(), okHttpClient());
  }

  private SecureSuggestionApiInterface secureSuggestionApiInterface() {
    return SuggestionApiModule_ProvidesRetrofitSuggestionApiSecureFactory
        .providesRetrofitSuggestionApiSecure(
            suggestionApiModule, providesContextProvider.get(), okHttpClient());
  }

  private SecureUserGeneratedContentApiInterface secureUserGeneratedContentApiInterface() {
    return UserGeneratedContentApiModule_ProvidesUserGeneratedContentApiServiceFactory
        .providesUserGeneratedContentApiService(
            userGeneratedContentApiModule, providesContextProvider.get(), okHttpClient());
  }

  /**
   * Fourth client method, with the same cache, interceptor and Application inputs as okHttpClient;
   * used only by secureCheckoutWebsiteInterface.
   */
  private OkHttpClient websiteOkHttpClient() {
    return NetModule_ProvidesWebsiteOkHttpClientFactory.providesWebsiteOkHttpClient(
        netModule, cache(), withCacheInterceptor(), providesApplicationProvider.get());
  }

  /**
   * Only consumer of websiteOkHttpClient.
   */
  private SecureCheckoutWebsiteInterface secureCheckoutWebsiteInterface() {
    return SecureCheckoutWebsiteModule_ProvidesSecureCheckoutWebsiteFactory
        .providesSecureCheckoutWebsite(
            secureCheckoutWebsiteModule, providesContextProvider.get(), websiteOkHttpClient());
  }

  /**
   * Comms preference service on the plain client, rebuilt per injection like the other service
   * interfaces.
   */
  private CommsPreferenceApi commsPreferenceApi() {
    return CommsApiModule_ProvidesCommsPreferenceApiFactory.providesCommsPreferenceApi(
        commsApiModule, providesContextProvider.get(), okHttpClient());
  }

  /**
   * The Iterable service bypasses cache and interceptor: its client comes from a NetModule method
   * taking only the module, called directly here rather than through
   * providesIterableOkHttpClientProvider. The per-injection service and the one behind the
   * Iterable repository therefore each get their own client call.
   */
  private IterableApiInterface iterableApiInterface() {
    return IterableApiJavaModule_ProvidesIterableApiServiceFactory.providesIterableApiService(
        iterableApiJavaModule, NetModule_ProvidesIterableOkHttpClientFactory.providesIterableOkHttpClient(netModule));
  }

    /**
     * Assigns every provider field in dependency order. A provider must be set before it is passed
     * to another factory's create, or that factory would be handed null. For example, the
     * Application and PreferenceManager providers are set before the cache provider that takes
     * them.
     */
    private void initialize(
      final AppModule appModuleParam,
      final NetModule netModuleParam,
      final CatalogApiModule catalogApiModuleParam,
      final ConfigApiModule configApiModuleParam,
      final DataScienceApiModule dataScienceApiModuleParam,
      final MyAccountApiModule myAccountApiModuleParam,
      final CheckoutApiModule checkoutApiModuleParam,
      final StaticServerApiModule staticServerApiModuleParam,
      final SuggestionApiModule suggestionApiModuleParam,
      final UserGeneratedContentApiModule userGeneratedContentApiModuleParam,
      final SecureCheckoutWebsiteModule secureCheckoutWebsiteModuleParam,
      final IterableApiJavaModule iterableApiJavaModuleParam,
      final RepositoryJavaModule repositoryJavaModuleParam,
      final CommsApiModule commsApiModuleParam) {
    // DoubleCheck.provider wraps a factory so the first get() runs it and later calls return that
    // same instance, with locking for concurrent first calls; these three values are therefore
    // single instances for this component.
    this.providesContextProvider =
        DoubleCheck.provider(AppModule_ProvidesContextFactory.create(appModuleParam));
    this.providesApplicationProvider =
        DoubleCheck.provider(AppModule_ProvidesApplicationFactory.create(appModuleParam));
    this.providesPreferenceManagerProvider =
        DoubleCheck
            .provider(AppModule_ProvidesPreferenceManagerFactory.create(appModuleParam));
    // Unwrapped factory: each get() calls the module method again.
    this.provideOkHttpCacheProvider =
        NetModule_ProvideOkHttpCacheFactory.create(
            netModuleParam, providesApplicationProvider, providesPreferenceManagerProvider);
    this.providesWithCacheInterceptorProvider =
        NetModule_ProvidesWithCacheInterceptorFactory.create(
            netModuleParam, providesPreferenceManagerProvider);
    // Not memoized itself, but it is read only by the memoized RX catalog provider, so in practice
    // it runs once.
    this.providesOkHttpClientV3Provider =
        NetModule_ProvidesOkHttpClientV3Factory.create(
            netModuleParam,
            provideOkHttpCacheProvider,
            providesWithCacheInterceptorProvider,
            providesApplicationProvider);
    this.providesCatalogApiServiceV3RXProvider =
        DoubleCheck
            .provider(
                CatalogApiModule_ProvidesCatalogApiServiceV3RXFactory.create(
                    catalogApiModuleParam, providesOkHttpClientV3Provider));
    // First get() builds the whole chain: the RX catalog service, its V3 client, and that client's
    // cache, interceptor, Application and PreferenceManager.
    this.providesCatalogRepositoryImplProvider =
        DoubleCheck
            .provider(
                RepositoryJavaModule_ProvidesCatalogRepositoryImplFactory.create(
                    repositoryJavaModuleParam,
                    providesCatalogApiServiceV3RXProvider,
                    providesPreferenceManagerProvider));
    // Unmemoized client provider that exists only to feed the Iterable service provider.
    this.providesIterableOkHttpClientProvider =
        NetModule_ProvidesIterableOkHttpClientFactory.create(netModuleParam);
    // Also unmemoized; its only reader is the memoized Iterable repository provider, so it runs
    // once.
    this.providesIterableApiServiceProvider =
        IterableApiJavaModule_ProvidesIterableApiServiceFactory.create(iterableApiJavaModuleParam,
                providesIterableOkHttpClientProvider);
    this.providesIterableRepositoryImplProvider =
        DoubleCheck.provider(RepositoryJavaModule_ProvidesIterableRepositoryImplFactory.create(repositoryJavaModuleParam, providesIterableApiServiceProvider, providesPreferenceManagerProvider));
  }

  /**
   * The returned instance from injectApiManager is discarded; the argument itself is filled in
   * place.
   */
  @Override
  public void inject(ApiManager apiManager) {
    injectApiManager(apiManager);
  }

  /**
   * Sets each ApiManager field through ApiManager_MembersInjector, one call per field, top to
   * bottom. Every service interface and client is new for this call. Injecting a second ApiManager
   * builds a second full set of clients and services, while handing over the same two repositories
   * and the same Context, Application and PreferenceManager.
   */
  private ApiManager injectApiManager(ApiManager instance) {
    ApiManager_MembersInjector.injectMCatalogApiService(instance, catalogApiInterfaceV2());
    ApiManager_MembersInjector.injectMCachedCatalogApiService(
        instance, cachedCatalogApiInterfaceV2());
    ApiManager_MembersInjector.injectMCatalogApiServiceV3(instance, catalogApiInterfaceV3());
    ApiManager_MembersInjector.injectMConfigApiService(instance, configApiInterface());
    ApiManager_MembersInjector.injectMDataScienceApiService(instance, dataScienceApiInterface());
    ApiManager_MembersInjector.injectMCachedDataScienceApiService(
        instance, cachedDataScienceApiInterface());
    ApiManager_MembersInjector.injectMSecureMyAccountApiService(
        instance, secureMyAccountApiInterface());
    ApiManager_MembersInjector.injectMCachedSecureMyAccountApiService(
        instance, cachedSecureMyAccountApiInterface());
    ApiManager_MembersInjector.injectMSecureCheckoutApiService(
        instance, secureCheckoutApiInterface());
    ApiManager_MembersInjector.injectMCachedSecureCheckoutApiService(
        instance, cachedSecureCheckoutApiInterface());
    ApiManager_MembersInjector.injectMSecureCheckoutApiServiceRx(
        instance, secureCheckoutApiInterfaceRx());
    ApiManager_MembersInjector.injectMCachedSecureCheckoutApiServiceRx(
        instance, cachedSecureCheckoutApiInterfaceRx());
    ApiManager_MembersInjector.injectMSecureCheckoutApiServiceV3(
        instance, secureCheckoutApiInterfaceV3());
    ApiManager_MembersInjector.injectMCheckoutapiService(instance, checkoutapiInterface());
    ApiManager_MembersInjector.injectMSecureStaticServerApiInterface(
        instance, secureStaticServerApiInterface());
    ApiManager_MembersInjector.injectMSecureSuggestionApiInterface(
        instance, secureSuggestionApiInterface());
    ApiManager_MembersInjector.injectMSecureUserGeneratedContentApiInterface(
        instance, secureUserGeneratedContentApiInterface());
    ApiManager_MembersInjector.injectMSecureCheckoutWebsiteService(
        instance, secureCheckoutWebsiteInterface());
    ApiManager_MembersInjector.injectMCommsPreferenceApi(instance, commsPreferenceApi());
    ApiManager_MembersInjector.injectMIterableApiService(instance, iterableApiInterface());
    // On the first injection this get() builds the memoized catalog chain, adding one more cache()
    // call. The first injection therefore runs the cache module method 20 times, later injections
    // 19.
    ApiManager_MembersInjector.injectMCatalogRepo(instance, providesCatalogRepositoryImplProvider.get());
    ApiManager_MembersInjector.injectMIterableRepo(instance, providesIterableRepositoryImplProvider.get());
    // Both schedulers come straight from AppModule methods on every injection; nothing in this
    // class memoizes them.
    ApiManager_MembersInjector.injectMainThread(instance, AppModule_ProvideAndroidMainThreadSchedulerFactory.provideAndroidMainThreadScheduler(appModule));
    ApiManager_MembersInjector.injectIoThread(instance, AppModule_ProvideIoSchedulerFactory.provideIoScheduler(appModule));
    return instance;
  }

  /**
   * Collects module instances before build(). Each setter rejects null through checkNotNull and
   * returns this for chaining; calling a setter twice keeps the last value.
   */
  public static final class Builder {
    private NetModule netModule;

    private CatalogApiModule catalogApiModule;

    private ConfigApiModule configApiModule;

    private DataScienceApiModule dataScienceApiModule;

    private MyAccountApiModule myAccountApiModule;

    private CheckoutApiModule checkoutApiModule;

    private StaticServerApiModule staticServerApiModule;

    private SuggestionApiModule suggestionApiModule;

    private UserGeneratedContentApiModule userGeneratedContentApiModule;

    private SecureCheckoutWebsiteModule secureCheckoutWebsiteModule;

    private CommsApiModule commsApiModule;

    private IterableApiJavaModule iterableApiJavaModule;

    private RepositoryJavaModule repositoryJavaModule;

    private AppModule appModule;

    /**
     * Private, so a Builder is obtained only through DaggerApiComponent.builder().
     */
    private Builder() {}

    public Builder appModule(AppModule appModuleParam) {
      this.appModule = Preconditions.checkNotNull(appModuleParam);
      return this;
    }

    public Builder netModule(NetModule netModuleParam) {
      this.netModule = Preconditions.checkNotNull(netModuleParam);
      return this;
    }

    public Builder catalogApiModule(CatalogApiModule catalogApiModuleParam) {
      this.catalogApiModule = Preconditions.checkNotNull(catalogApiModuleParam);
      return this;
    }

    public Builder configApiModule(ConfigApiModule configApiModuleParam) {
      this.configApiModule = Preconditions.checkNotNull(configApiModuleParam);
      return this;
    }

    public Builder dataScienceApiModule(DataScienceApiModule dataScienceApiModuleParam) {
      this.dataScienceApiModule = Preconditions.checkNotNull(dataScienceApiModuleParam);
      return this;
    }

    public Builder myAccountApiModule(MyAccountApiModule myAccountApiModuleParam) {
      this.myAccountApiModule = Preconditions.checkNotNull(myAccountApiModuleParam);
      return this;
    }

    public Builder checkoutApiModule(CheckoutApiModule checkoutApiModuleParam) {
      this.checkoutApiModule = Preconditions.checkNotNull(checkoutApiModuleParam);
      return this;
    }

    public Builder staticServerApiModule(
        StaticServerApiModule staticServerApiModuleParam) {
      this.staticServerApiModule = Preconditions.checkNotNull(staticServerApiModuleParam);
      return this;
    }

    public Builder suggestionApiModule(SuggestionApiModule suggestionApiModuleParam) {
      this.suggestionApiModule = Preconditions.checkNotNull(suggestionApiModuleParam);
      return this;
    }

    public Builder userGeneratedContentApiModule(
        UserGeneratedContentApiModule userGeneratedContentApiModuleParam) {
      this.userGeneratedContentApiModule = Preconditions.checkNotNull(userGeneratedContentApiModuleParam);
      return this;
    }

    public Builder secureCheckoutWebsiteModule(
        SecureCheckoutWebsiteModule secureCheckoutWebsiteModuleParam) {
      this.secureCheckoutWebsiteModule = Preconditions.checkNotNull(secureCheckoutWebsiteModuleParam);
      return this;
    }

    public Builder iterableApiJavaModule(IterableApiJavaModule iterableApiJavaModule) {
      this.iterableApiJavaModule = Preconditions.checkNotNull(iterableApiJavaModule);
      return this;
    }

    public Builder repositoryJavaModule(RepositoryJavaModule repositoryJavaModule) {
      this.repositoryJavaModule = Preconditions.checkNotNull(repositoryJavaModule);
      return this;
    }

    public Builder commsApiModule(CommsApiModule commsApiModule) {
      this.commsApiModule = Preconditions.checkNotNull(commsApiModule);
      return this;
    }

    /**
     * Only AppModule is required; any other module left unset is replaced with a new default
     * instance. Those defaults are written back into the builder's fields, so a second build() on
     * the same builder reuses them, and every module is then shared by both components.
     */
    public ApiComponent build() {
      // checkBuilderRequirement throws IllegalStateException when appModule was never set, before
      // any default is created.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      if (netModule == null) {
        this.netModule = new NetModule();
      }
      if (catalogApiModule == null) {
        this.catalogApiModule = new CatalogApiModule();
      }
      if (configApiModule == null) {
        this.configApiModule = new ConfigApiModule();
      }
      if (dataScienceApiModule == null) {
        this.dataScienceApiModule = new DataScienceApiModule();
      }
      if (myAccountApiModule == null) {
        this.myAccountApiModule = new MyAccountApiModule();
      }
      if (checkoutApiModule == null) {
        this.checkoutApiModule = new CheckoutApiModule();
      }
      if (staticServerApiModule == null) {
        this.staticServerApiModule = new StaticServerApiModule();
      }
      if (suggestionApiModule == null) {
        this.suggestionApiModule = new SuggestionApiModule();
      }
      if (userGeneratedContentApiModule == null) {
        this.userGeneratedContentApiModule = new UserGeneratedContentApiModule();
      }
      if (secureCheckoutWebsiteModule == null) {
        this.secureCheckoutWebsiteModule = new SecureCheckoutWebsiteModule();
      }
      if (iterableApiJavaModule == null) {
        this.iterableApiJavaModule = new IterableApiJavaModule();
      }
      if (repositoryJavaModule == null) {
        this.repositoryJavaModule = new RepositoryJavaModule();
      }
      if (commsApiModule == null) {
        this.commsApiModule = new CommsApiModule();
      }
      // Argument order must match the constructor's parameter list, which puts
      // iterableApiJavaModule and repositoryJavaModule before commsApiModule.
      return new DaggerApiComponent(
          appModule,
          netModule,
          catalogApiModule,
          configApiModule,
          dataScienceApiModule,
          myAccountApiModule,
          checkoutApiModule,
          staticServerApiModule,
          suggestionApiModule,
          userGeneratedContentApiModule,
          secureCheckoutWebsiteModule,
          iterableApiJavaModule,
          repositoryJavaModule,
          commsApiModule);
    }
  }
}
