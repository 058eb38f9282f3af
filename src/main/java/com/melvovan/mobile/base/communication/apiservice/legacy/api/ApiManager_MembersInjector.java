/*
 * Fills in the fields of an ApiManager after it has been built. The injector holds one Provider
 * per field, and injectMembers asks each provider for its value and passes it to a matching static
 * setter that writes the field directly. Some fields share a type, such as the two
 * CatalogApiInterfaceV2 services and the two Scheduler values. Those are told apart only by the
 * @Named qualifier on their setter and by their position in the constructor and create argument
 * lists. The static setters can also be called on their own to set a single field without touching
 * the rest.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api;

import com.melvovan.mobile.base.communication.apiservice.CommsPreferenceApi;
import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.CatalogApiInterfaceV2;
import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v3.CatalogApiInterfaceV3;
import com.melvovan.mobile.base.communication.apiservice.legacy.api.config.ConfigApiInterface;
import com.melvovan.mobile.base.communication.apiservice.legacy.api.datascience.v2.DataScienceApiInterface;
import com.melvovan.mobile.base.communication.apiservice.legacy.api.myaccount.v2.SecureMyAccountApiInterface;
import com.melvovan.mobile.base.communication.apiservice.legacy.api.viewmodel.CheckoutapiInterface;
import com.melvovan.mobile.basicservice.iterable.IterableRepositoryImpl;
import com.melvovan.mobile.content.catalog.legacy.catalog.repository.CatalogRepository;

import dagger.MembersInjector;

import io.reactivex.Scheduler;

import javax.inject.Named;
import javax.inject.Provider;

/**
 * One instance can serve any number of ApiManager objects. It keeps no state besides the
 * providers, so injecting the same object twice reads every provider again and overwrites each
 * field.
 */
public final class ApiManager_MembersInjector implements MembersInjector<ApiManager> {
  /**
   * Supplies the catNetworkV2 catalog service. It shares its type with the catCacheV2 provider
   * below, so swapping the two anywhere in the argument lists would still compile and give each
   * field the other's service.
   */
  private final Provider<CatalogApiInterfaceV2> mCatalogApiServiceProvider;

  private final Provider<CatalogApiInterfaceV2> mCachedCatalogApiServiceProvider;

  private final Provider<CatalogApiInterfaceV3> mCatalogApiServiceV3Provider;

  private final Provider<ConfigApiInterface> mConfigApiServiceProvider;

  /**
   * The DataScienceApiInterface and SecureMyAccountApiInterface providers come in the same
   * network-and-cache pairs. SecureCheckoutApiInterface adds a network-rx and cache-rx pair,
   * giving four providers of that one type that differ only by position and setter name.
   */
  private final Provider<DataScienceApiInterface> mDataScienceApiServiceProvider;

  private final Provider<DataScienceApiInterface> mCachedDataScienceApiServiceProvider;

  private final Provider<SecureMyAccountApiInterface> mSecureMyAccountApiServiceProvider;

  private final Provider<SecureMyAccountApiInterface> mCachedSecureMyAccountApiServiceProvider;

  private final Provider<SecureCheckoutApiInterface> mSecureCheckoutApiServiceProvider;

  private final Provider<SecureCheckoutApiInterface> mCachedSecureCheckoutApiServiceProvider;

  private final Provider<SecureCheckoutApiInterface> mSecureCheckoutApiServiceRxProvider;

  private final Provider<SecureCheckoutApiInterface> mCachedSecureCheckoutApiServiceRxProvider;

  /**
   * The V3 checkout service and the CheckoutapiInterface service below both carry the network-V3
   * name on their setters. They differ in type, so the shared name does not make their bindings
   * clash.
   */
  private final Provider<SecureCheckoutApiInterfaceV3> mSecureCheckoutApiServiceV3Provider;

  private final Provider<CheckoutapiInterface> mCheckoutapiServiceProvider;

  private final Provider<SecureStaticServerApiInterface> mSecureStaticServerApiInterfaceProvider;

  private final Provider<SecureSuggestionApiInterface> mSecureSuggestionApiInterfaceProvider;

  private final Provider<SecureUserGeneratedContentApiInterface> mSecureUserGeneratedContentApiInterfaceProvider;

  private final Provider<SecureCheckoutWebsiteInterface> mSecureCheckoutWebsiteServiceProvider;

  private final Provider<CommsPreferenceApi> mCommsPreferenceApiProvider;

  private final Provider<IterableApiInterface> mIterableApiServiceProvider;

  private final Provider<CatalogRepository> mCatalogRepoProvider;

  private final Provider<IterableRepositoryImpl> mIterableRepoProvider;

  /**
   * Both thread providers are typed Scheduler and differ only by the main_thread and io_thread
   * names on their setters. A swap in argument order would compile and quietly give each field the
   * other scheduler.
   */
  private final Provider<Scheduler> mainThreadProvider;

  private final Provider<Scheduler> ioThreadProvider;

  /**
   * Stores the 24 providers without calling any of them, so no dependency is created until
   * injectMembers runs. Arguments are positional and several neighbours share a type, so every
   * caller, create included, must list them in exactly this order.
   */
  public ApiManager_MembersInjector(
      Provider<CatalogApiInterfaceV2> mCatalogApiServiceProvider,
      Provider<CatalogApiInterfaceV2> mCachedCatalogApiServiceProvider,
      Provider<CatalogApiInterfaceV3> mCatalogApiServiceV3Provider,
      Provider<ConfigApiInterface> mConfigApiServiceProvider,
      Provider<DataScienceApiInterface> mDataScienceApiServiceProvider,
      Provider<DataScienceApiInterface> mCachedDataScienceApiServiceProvider,
      Provider<SecureMyAccountApiInterface> mSecureMyAccountApiServiceProvider,
      Provider<SecureMyAccountApiInterface> mCachedSecureMyAccountApiServiceProvider,
      Provider<SecureCheckoutApiInterface> mSecureCheckoutApiServiceProvider,
      Provider<SecureCheckoutApiInterface> mCachedSecureCheckoutApiServiceProvider,
      Provider<SecureCheckoutApiInterface> mSecureCheckoutApiServiceRxProvider,
      Provider<SecureCheckoutApiInterface> mCachedSecureCheckoutApiServiceRxProvider,
      Provider<SecureCheckoutApiInterfaceV3> mSecureCheckoutApiServiceV3Provider,
      Provider<CheckoutapiInterface> mCheckoutapiServiceProvider,
      Provider<SecureStaticServerApiInterface> mSecureStaticServerApiInterfaceProvider,
      Provider<SecureSuggestionApiInterface> mSecureSuggestionApiInterfaceProvider,
      Provider<SecureUserGeneratedContentApiInterface> mSecureUserGeneratedContentApiInterfaceProvider,
      Provider<SecureCheckoutWebsiteInterface> mSecureCheckoutWebsiteServiceProvider,
      Provider<CommsPreferenceApi> mCommsPreferenceApiProvider,
      Provider<IterableApiInterface> mIterableApiServiceProvider,
      Provider<CatalogRepository> mCatalogRepoProvider,
      Provider<IterableRepositoryImpl> mIterableRepoProvider,
      Provider<Scheduler> mainThreadProvider, Provider<Scheduler> ioThreadProvider) {
    this.mCatalogApiServiceProvider = mCatalogApiServiceProvider;
    this.mCachedCatalogApiServiceProvider = mCachedCatalogApiServiceProvider;
    this.mCatalogApiServiceV3Provider = mCatalogApiServiceV3Provider;
    this.mConfigApiServiceProvider = mConfigApiServiceProvider;
    this.mDataScienceApiServiceProvider = mDataScienceApiServiceProvider;
    this.mCachedDataScienceApiServiceProvider = mCachedDataScienceApiServiceProvider;
    this.mSecureMyAccountApiServiceProvider = mSecureMyAccountApiServiceProvider;
    this.mCachedSecureMyAccountApiServiceProvider = mCachedSecureMyAccountApiServiceProvider;
    this.mSecureCheckoutApiServiceProvider = mSecureCheckoutApiServiceProvider;
    this.mCachedSecureCheckoutApiServiceProvider = mCachedSecureCheckoutApiServiceProvider;
    this.mSecureCheckoutApiServiceRxProvider = mSecureCheckoutApiServiceRxProvider;
    this.mCachedSecureCheckoutApiServiceRxProvider = mCachedSecureCheckoutApiServiceRxProvider;
    this.mSecureCheckoutApiServiceV3Provider = mSecureCheckoutApiServiceV3Provider;
    this.mCheckoutapiServiceProvider = mCheckoutapiServiceProvider;
    this.mSecureStaticServerApiInterfaceProvider = mSecureStaticServerApiInterfaceProvider;
    this.mSecureSuggestionApiInterfaceProvider = mSecureSuggestionApiInterfaceProvider;
    this.mSecureUserGeneratedContentApiInterfaceProvider = mSecureUserGeneratedContentApiInterfaceProvider;
    this.mSecureCheckoutWebsiteServiceProvider = mSecureCheckoutWebsiteServiceProvider;
    this.mCommsPreferenceApiProvider = mCommsPreferenceApiProvider;
    this.mIterableApiServiceProvider = mIterableApiServiceProvider;
    this.mCatalogRepoProvider = mCatalogRepoProvider;
    this.mIterableRepoProvider = mIterableRepoProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.ioThreadProvider = ioThreadProvider;
  }

  /**
   * Forwards its arguments unchanged and in the same order to the constructor. It adds no checks,
   * so a null provider only surfaces as a NullPointerException when injectMembers calls get on it.
   */
  public static MembersInjector<ApiManager> create(
      Provider<CatalogApiInterfaceV2> mCatalogApiServiceProvider,
      Provider<CatalogApiInterfaceV2> mCachedCatalogApiServiceProvider,
      Provider<CatalogApiInterfaceV3> mCatalogApiServiceV3Provider,
      Provider<ConfigApiInterface> mConfigApiServiceProvider,
      Provider<DataScienceApiInterface> mDataScienceApiServiceProvider,
      Provider<DataScienceApiInterface> mCachedDataScienceApiServiceProvider,
      Provider<SecureMyAccountApiInterface> mSecureMyAccountApiServiceProvider,
      Provider<SecureMyAccountApiInterface> mCachedSecureMyAccountApiServiceProvider,
      Provider<SecureCheckoutApiInterface> mSecureCheckoutApiServiceProvider,
      Provider<SecureCheckoutApiInterface> mCachedSecureCheckoutApiServiceProvider,
      Provider<SecureCheckoutApiInterface> mSecureCheckoutApiServiceRxProvider,
      Provider<SecureCheckoutApiInterface> mCachedSecureCheckoutApiServiceRxProvider,
      Provider<SecureCheckoutApiInterfaceV3> mSecureCheckoutApiServiceV3Provider,
      Provider<CheckoutapiInterface> mCheckoutapiServiceProvider,
      Provider<SecureStaticServerApiInterface> mSecureStaticServerApiInterfaceProvider,
      Provider<SecureSuggestionApiInterface> mSecureSuggestionApiInterfaceProvider,
      Provider<SecureUserGeneratedContentApiInterface> mSecureUserGeneratedContentApiInterfaceProvider,
      Provider<SecureCheckoutWebsiteInterface> mSecureCheckoutWebsiteServiceProvider,
      Provider<CommsPreferenceApi> mCommsPreferenceApiProvider,
      Provider<IterableApiInterface> mIterableApiServiceProvider,
      Provider<CatalogRepository> mCatalogRepoProvider,
      Provider<IterableRepositoryImpl> mIterableRepoProvider,
      Provider<Scheduler> mainThreadProvider, Provider<Scheduler> ioThreadProvider) {
    return new ApiManager_MembersInjector(mCatalogApiServiceProvider, mCachedCatalogApiServiceProvider, mCatalogApiServiceV3Provider, mConfigApiServiceProvider, mDataScienceApiServiceProvider, mCachedDataScienceApiServiceProvider, mSecureMyAccountApiServiceProvider, mCachedSecureMyAccountApiServiceProvider, mSecureCheckoutApiServiceProvider, mCachedSecureCheckoutApiServiceProvider, mSecureCheckoutApiServiceRxProvider, mCachedSecureCheckoutApiServiceRxProvider, mSecureCheckoutApiServiceV3Provider, mCheckoutapiServiceProvider, mSecureStaticServerApiInterfaceProvider, mSecureSuggestionApiInterfaceProvider, mSecureUserGeneratedContentApiInterfaceProvider, mSecureCheckoutWebsiteServiceProvider, mCommsPreferenceApiProvider, mIterableApiServiceProvider, mCatalogRepoProvider, mIterableRepoProvider, mainThreadProvider, ioThreadProvider);
  }

  /**
   * Pulls one value from each provider and writes it at once, in field declaration order. If a
   * provider throws, the fields before it are already set and the later ones keep whatever they
   * held. A provider that returns null has that null stored, because the setters do no checks.
   */
  @Override
  public void injectMembers(ApiManager instance) {
    // Each get happens at injection time. Whether the same service object is shared with other
    // injections depends on how that provider is bound, not on this class.
    injectMCatalogApiService(instance, mCatalogApiServiceProvider.get());
    injectMCachedCatalogApiService(instance, mCachedCatalogApiServiceProvider.get());
    injectMCatalogApiServiceV3(instance, mCatalogApiServiceV3Provider.get());
    injectMConfigApiService(instance, mConfigApiServiceProvider.get());
    injectMDataScienceApiService(instance, mDataScienceApiServiceProvider.get());
    injectMCachedDataScienceApiService(instance, mCachedDataScienceApiServiceProvider.get());
    injectMSecureMyAccountApiService(instance, mSecureMyAccountApiServiceProvider.get());
    injectMCachedSecureMyAccountApiService(instance, mCachedSecureMyAccountApiServiceProvider.get());
    injectMSecureCheckoutApiService(instance, mSecureCheckoutApiServiceProvider.get());
    injectMCachedSecureCheckoutApiService(instance, mCachedSecureCheckoutApiServiceProvider.get());
    injectMSecureCheckoutApiServiceRx(instance, mSecureCheckoutApiServiceRxProvider.get());
    injectMCachedSecureCheckoutApiServiceRx(instance, mCachedSecureCheckoutApiServiceRxProvider.get());
    injectMSecureCheckoutApiServiceV3(instance, mSecureCheckoutApiServiceV3Provider.get());
    injectMCheckoutapiService(instance, mCheckoutapiServiceProvider.get());
    injectMSecureStaticServerApiInterface(instance, mSecureStaticServerApiInterfaceProvider.get());
    injectMSecureSuggestionApiInterface(instance, mSecureSuggestionApiInterfaceProvider.get());
    injectMSecureUserGeneratedContentApiInterface(instance, mSecureUserGeneratedContentApiInterfaceProvider.get());
    injectMSecureCheckoutWebsiteService(instance, mSecureCheckoutWebsiteServiceProvider.get());
    injectMCommsPreferenceApi(instance, mCommsPreferenceApiProvider.get());
    injectMIterableApiService(instance, mIterableApiServiceProvider.get());
    injectMCatalogRepo(instance, mCatalogRepoProvider.get());
    injectMIterableRepo(instance, mIterableRepoProvider.get());
    injectMainThread(instance, mainThreadProvider.get());
    injectIoThread(instance, ioThreadProvider.get());
  }

  @Named("catNetworkV2")
  public static void injectMCatalogApiService(ApiManager instance,
      CatalogApiInterfaceV2 mCatalogApiService) {
    instance.mCatalogApiService = mCatalogApiService;
  }

  /**
   * Same type as the setter above but the catCacheV2 binding, so the two catalog fields can hold
   * different implementations of one interface.
   */
  @Named("catCacheV2")
  public static void injectMCachedCatalogApiService(ApiManager instance,
      CatalogApiInterfaceV2 mCachedCatalogApiService) {
    instance.mCachedCatalogApiService = mCachedCatalogApiService;
  }

  @Named("catNetworkV3")
  public static void injectMCatalogApiServiceV3(ApiManager instance,
      CatalogApiInterfaceV3 mCatalogApiServiceV3) {
    instance.mCatalogApiServiceV3 = mCatalogApiServiceV3;
  }

  @Named("network")
  public static void injectMConfigApiService(ApiManager instance,
      ConfigApiInterface mConfigApiService) {
    instance.mConfigApiService = mConfigApiService;
  }

  /**
   * The network and cache names recur across the data science, my-account and checkout setters.
   * Each binding is picked by type plus name, so one name can be reused for several different
   * types.
   */
  @Named("network")
  public static void injectMDataScienceApiService(ApiManager instance,
      DataScienceApiInterface mDataScienceApiService) {
    instance.mDataScienceApiService = mDataScienceApiService;
  }

  @Named("cache")
  public static void injectMCachedDataScienceApiService(ApiManager instance,
      DataScienceApiInterface mCachedDataScienceApiService) {
    instance.mCachedDataScienceApiService = mCachedDataScienceApiService;
  }

  @Named("network")
  public static void injectMSecureMyAccountApiService(ApiManager instance,
      SecureMyAccountApiInterface mSecureMyAccountApiService) {
    instance.mSecureMyAccountApiService = mSecureMyAccountApiService;
  }

  @Named("cache")
  public static void injectMCachedSecureMyAccountApiService(ApiManager instance,
      SecureMyAccountApiInterface mCachedSecureMyAccountApiService) {
    instance.mCachedSecureMyAccountApiService = mCachedSecureMyAccountApiService;
  }

  @Named("network")
  public static void injectMSecureCheckoutApiService(ApiManager instance,
      SecureCheckoutApiInterface mSecureCheckoutApiService) {
    instance.mSecureCheckoutApiService = mSecureCheckoutApiService;
  }

  @Named("cache")
  public static void injectMCachedSecureCheckoutApiService(ApiManager instance,
      SecureCheckoutApiInterface mCachedSecureCheckoutApiService) {
    instance.mCachedSecureCheckoutApiService = mCachedSecureCheckoutApiService;
  }

  /**
   * These are the third and fourth SecureCheckoutApiInterface fields. Their -rx names point them
   * at bindings separate from the plain network and cache ones above.
   */
  @Named("network-rx")
  public static void injectMSecureCheckoutApiServiceRx(ApiManager instance,
      SecureCheckoutApiInterface mSecureCheckoutApiServiceRx) {
    instance.mSecureCheckoutApiServiceRx = mSecureCheckoutApiServiceRx;
  }

  @Named("cache-rx")
  public static void injectMCachedSecureCheckoutApiServiceRx(ApiManager instance,
      SecureCheckoutApiInterface mCachedSecureCheckoutApiServiceRx) {
    instance.mCachedSecureCheckoutApiServiceRx = mCachedSecureCheckoutApiServiceRx;
  }

  @Named("network-V3")
  public static void injectMSecureCheckoutApiServiceV3(ApiManager instance,
      SecureCheckoutApiInterfaceV3 mSecureCheckoutApiServiceV3) {
    instance.mSecureCheckoutApiServiceV3 = mSecureCheckoutApiServiceV3;
  }

  /**
   * Shares the network-V3 name with the setter above but takes a CheckoutapiInterface, so it
   * resolves to a different binding.
   */
  @Named("network-V3")
  public static void injectMCheckoutapiService(ApiManager instance,
      CheckoutapiInterface mCheckoutapiService) {
    instance.mCheckoutapiService = mCheckoutapiService;
  }

  /**
   * Carries no qualifier, so this field takes the SecureStaticServerApiInterface binding that has
   * no name. The setters down to injectMCommsPreferenceApi follow the same type-only pattern.
   */
  public static void injectMSecureStaticServerApiInterface(ApiManager instance,
      SecureStaticServerApiInterface mSecureStaticServerApiInterface) {
    instance.mSecureStaticServerApiInterface = mSecureStaticServerApiInterface;
  }

  public static void injectMSecureSuggestionApiInterface(ApiManager instance,
      SecureSuggestionApiInterface mSecureSuggestionApiInterface) {
    instance.mSecureSuggestionApiInterface = mSecureSuggestionApiInterface;
  }

  public static void injectMSecureUserGeneratedContentApiInterface(ApiManager instance,
      SecureUserGeneratedContentApiInterface mSecureUserGeneratedContentApiInterface) {
    instance.mSecureUserGeneratedContentApiInterface = mSecureUserGeneratedContentApiInterface;
  }

  public static void injectMSecureCheckoutWebsiteService(ApiManager instance,
      SecureCheckoutWebsiteInterface mSecureCheckoutWebsiteService) {
    instance.mSecureCheckoutWebsiteService = mSecureCheckoutWebsiteService;
  }

  public static void injectMCommsPreferenceApi(ApiManager instance,
      CommsPreferenceApi mCommsPreferenceApi) {
    instance.mCommsPreferenceApi = mCommsPreferenceApi;
  }

  /**
   * The Iterable API service is the only named field near the end. The two repositories after it
   * are bound by type alone.
   */
  @Named("iterableApi")
  public static void injectMIterableApiService(ApiManager instance,
      IterableApiInterface mIterableApiService) {
    instance.mIterableApiService = mIterableApiService;
  }

  /**
   * The catalog repository and the Iterable repository are assigned like the services, with no
   * check and no copy, so ApiManager shares whatever object the provider returned.
   */
  public static void injectMCatalogRepo(ApiManager instance, CatalogRepository mCatalogRepo) {
    instance.mCatalogRepo = mCatalogRepo;
  }

  public static void injectMIterableRepo(ApiManager instance,
      IterableRepositoryImpl mIterableRepo) {
    instance.mIterableRepo = mIterableRepo;
  }

  /**
   * The main_thread and io_thread names are all that separate these two Scheduler setters. Calling
   * one in place of the other compiles and stores the scheduler in the wrong field.
   */
  @Named("main_thread")
  public static void injectMainThread(ApiManager instance, Scheduler mainThread) {
    instance.mainThread = mainThread;
  }

  @Named("io_thread")
  public static void injectIoThread(ApiManager instance, Scheduler ioThread) {
    instance.ioThread = ioThread;
  }
}
