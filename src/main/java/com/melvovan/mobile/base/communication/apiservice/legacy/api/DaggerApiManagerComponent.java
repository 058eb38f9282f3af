/*
 * Builds and holds the object graph behind ApiManagerComponent: it turns eleven module objects
 * into a web of Provider fields, then serves them through getters, member-injection methods and a
 * ViewModel factory. The Builder gathers the modules and requires only AppModule, creating a
 * default instance of every other one. The private constructor hands the modules to initialize(),
 * which creates every provider in dependency order, since each factory keeps the providers it
 * receives. Providers wrapped in DoubleCheck create their object on first get() and return that
 * same object afterwards, while unwrapped factories build a new object on each get(). The getters
 * and inject methods only read these providers; they never create or reassign them.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.melvovan.Services.IterableJobIntentService;
import com.melvovan.Services.IterableJobIntentService_MembersInjector;
import com.melvovan.app.application.MelvoVanApplication;
import com.melvovan.app.application.MelvoVanApplication_MembersInjector;
import com.melvovan.app.lifecycle.ForegroundBackgroundListener;
import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.CatalogApiModule;
import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.CatalogApiModule_ProvidesCatalogApiServiceV3RXFactory;
import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v3.CatalogApiInterfaceV3;
import com.melvovan.mobile.base.communication.apiservice.legacy.api.config.ConfigApiInterface;
import com.melvovan.mobile.base.communication.apiservice.legacy.api.config.ConfigApiModule;
import com.melvovan.mobile.base.communication.apiservice.legacy.api.config.ConfigApiModule_ProvidesConfigApiServiceRxFactory;
import com.melvovan.mobile.base.communication.apiservice.legacy.api.di.module.PromoRewardsModule;
import com.melvovan.mobile.base.communication.apiservice.legacy.api.di.module.PromoRewardsModule_ProvidesPromoRewardsUtilFactory;
import com.melvovan.mobile.base.communication.apiservice.legacy.api.myaccount.MyAccountApiModule;
import com.melvovan.mobile.base.communication.apiservice.legacy.api.myaccount.MyAccountApiModule_ProvidesRetrofitMyAccountSecureFactory;
import com.melvovan.mobile.base.communication.apiservice.legacy.api.myaccount.MyAccountApiModule_ProvidesSecureMyAccountServiceRxFactory;
import com.melvovan.mobile.base.communication.apiservice.legacy.api.myaccount.MyAccountRepository;
import com.melvovan.mobile.base.communication.apiservice.legacy.api.myaccount.v2.SecureMyAccountApiInterface;
import com.melvovan.mobile.base.communication.apiservice.legacy.api.repository.CustomerRepository;
import com.melvovan.mobile.base.communication.apiservice.legacy.api.viewmodel.CustomerViewModel;
import com.melvovan.mobile.base.communication.apiservice.legacy.api.viewmodel.CustomerViewModel_Factory;
import com.melvovan.mobile.base.communication.network.ApiService;
import com.melvovan.mobile.base.legacy.BaseNavigationActivity;
import com.melvovan.mobile.base.legacy.NavigationBaseFragment;
import com.melvovan.mobile.base.legacy.base.AppModule;
import com.melvovan.mobile.base.legacy.base.AppModule_ProvideAndroidMainThreadSchedulerFactory;
import com.melvovan.mobile.base.legacy.base.AppModule_ProvideIoSchedulerFactory;
import com.melvovan.mobile.base.legacy.base.AppModule_ProvidesApplicationFactory;
import com.melvovan.mobile.base.legacy.base.AppModule_ProvidesContextFactory;
import com.melvovan.mobile.base.legacy.base.AppModule_ProvidesForegroundBackgroundListenerFactory;
import com.melvovan.mobile.base.legacy.base.AppModule_ProvidesPreferenceManagerFactory;
import com.melvovan.mobile.base.legacy.base.BaseActivity;
import com.melvovan.mobile.base.legacy.base.BaseActivity_MembersInjector;
import com.melvovan.mobile.base.legacy.classes.PreferenceManager;
import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment;
import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment_MembersInjector;
import com.melvovan.mobile.basicservice.cloudmessaging.repository.PushNotificationRepository;
import com.melvovan.mobile.basicservice.iterable.IterableRepositoryImpl;
import com.melvovan.mobile.commons.utils.legacy.PromoRewardsUtil;
import com.melvovan.mobile.content.catalog.legacy.catalog.repository.CatalogRepository;
import com.melvovan.mobile.content.catalog.legacy.catalog.repository.ConfigRepository;
import com.melvovan.mobile.content.search.repository.SearchRepository;
import com.melvovan.mobile.content.search.viewmodel.SearchViewModel;
import com.melvovan.mobile.content.search.viewmodel.SearchViewModel_Factory;
import com.melvovan.mobile.content.search.viewmodel.SuggestionShareViewModel;
import com.melvovan.mobile.content.search.viewmodel.SuggestionShareViewModel_Factory;
import com.melvovan.mobile.content.stickybanners.viewmodels.StickyBannerViewModel;
import com.melvovan.mobile.content.stickybanners.viewmodels.StickyBannerViewModel_Factory;
import com.melvovan.mobile.deprecated.navigation.NavigationActivity;
import com.melvovan.mobile.postpay.legacy.myaccount.mypage.model.MyPageRepository;
import com.melvovan.mobile.postpay.legacy.myaccount.mypage.viewmodel.MyPageViewModel;
import com.melvovan.mobile.postpay.legacy.myaccount.mypage.viewmodel.MyPageViewModel_Factory;
import com.melvovan.mobile.postpay.legacy.myaccount.profile.viewmodel.MyAccountV3ViewModel;
import com.melvovan.mobile.postpay.legacy.myaccount.profile.viewmodel.MyAccountV3ViewModel_Factory;
import com.melvovan.mobile.postpay.regional.RegionalViewModel;
import com.melvovan.mobile.postpay.regional.RegionalViewModel_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import java.util.Map;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * Suppressions cover the raw Provider casts used when filling the ViewModel map in initialize()
 * and the unchecked generic map type that results.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerApiManagerComponent implements ApiManagerComponent {
  // Every Provider field is assigned exactly once, in initialize(), and never reassigned; each is
  // read only after the constructor returns, through getters, inject methods or other providers.
  private Provider<PreferenceManager> providesPreferenceManagerProvider;

  private Provider<Context> providesContextProvider;

  // Not wrapped in DoubleCheck, so every OkHttpClient factory that calls get() on it asks
  // NetModule for a cache again instead of reusing one stored object.
  private Provider<Cache> provideOkHttpCacheProvider;

  // Unwrapped: each get() builds the Iterable API service anew from the Iterable-specific
  // OkHttpClient provider.
  private Provider<IterableApiInterface> providesIterableApiServiceProvider;

  private Provider<PushNotificationRepository> providesPushNotificationImplProvider;

  // Unwrapped provider of the secure MyAccount interface; the push notification and MyPage
  // repositories read it, while providesSecureMyAccountServiceRxProvider supplies the same type as
  // a cached object.
  private Provider<SecureMyAccountApiInterface> providesRetrofitMyAccountSecureProvider;

  private Provider<ForegroundBackgroundListener> providesForegroundBackgroundListenerProvider;

  // Cached per component, so BaseActivity, BaseFragment, NavigationActivity and getApiManager()
  // all receive the same ApiManager object.
  private Provider<ApiManager> provideApiManagerProvider;

  private Provider<PromoRewardsUtil> providesPromoRewardsUtilProvider;

  // One of four OkHttpClient providers; this one takes no other bindings, whereas the default, V3
  // and website clients share the cache and interceptor providers.
  private Provider<OkHttpClient> providesIterableOkHttpClientProvider;

  private Provider<IterableRepositoryImpl> providesIterableRepositoryImplProvider;

  private Provider<SearchRepository> providesSearchRepositoryImplProvider;

  private Provider<CatalogRepository> providesCatalogRepositoryImplProvider;

  // Unwrapped, so every view model built asks AppModule for its IO scheduler again; the
  // main-thread scheduler provider below behaves the same way.
  private Provider<Scheduler> provideIoSchedulerProvider;

  private Provider<Scheduler> provideAndroidMainThreadSchedulerProvider;

  // View model providers are unwrapped: each get() constructs a new view model, and keeping one
  // across configuration changes is left to the ViewModelProvider store that uses the factory.
  private Provider<SearchViewModel> searchViewModelProvider;

  private Provider<Interceptor> providesWithCacheInterceptorProvider;

  private Provider<Application> providesApplicationProvider;

  private Provider<OkHttpClient> providesOkHttpClientProvider;

  private Provider<OkHttpClient> providesWebsiteOkHttpClientProvider;

  private Provider<SecureCheckoutWebsiteInterface> providesSecureCheckoutWebsiteProvider;

  private Provider<SecureSuggestionApiInterface> providesRetrofitSuggestionApiSecureProvider;

  private Provider<MyAccountRepository> providesMyAccountRepositoryImplProvider;

  private Provider<SecureMyAccountApiInterface> providesSecureMyAccountServiceRxProvider;

  private Provider<MyAccountV3ViewModel> myAccountV3ViewModelProvider;

  private Provider<StickyBannerViewModel> stickyBannerViewModelProvider;

  private Provider<MyPageRepository> providesMyPageRepositoryImplProvider;

  private Provider<MyPageViewModel> myPageViewModelProvider;

  private Provider<ConfigApiInterface> providesConfigApiServiceRxProvider;

  private Provider<OkHttpClient> providesOkHttpClientV3Provider;

  private Provider<ConfigRepository> providesConfigRepositoryImplProvider;

  private Provider<CatalogApiInterfaceV3> providesCatalogApiServiceV3RXProvider;

  private Provider<ApiService> providesApiServiceProvider;

  private Provider<RegionalViewModel> regionalViewModelProvider;

  private Provider<CustomerRepository> providesCustomerRepositoryImplProvider;

  private Provider<CustomerViewModel> customerViewModelProvider;

  // Maps each of the seven ViewModel classes to the provider that builds it;
  // DaggerViewModelFactory receives this map.
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  // Cached, so getViewModelProviderFactory() returns the same factory object on every call.
  private Provider<DaggerViewModelFactory> daggerViewModelFactoryProvider;

  // Private: only Builder.build() calls it, after it has made every module argument non-null, so
  // initialize() never sees a missing module.
  private DaggerApiManagerComponent(AppModule appModuleParam,
      ApiManagerModule apiManagerModuleParam, RepositoryJavaModule repositoryJavaModuleParam,
      IterableApiJavaModule iterableApiJavaModuleParam, NetModule netModuleParam,
      CatalogApiModule catalogApiModuleParam, SuggestionApiModule suggestionApiModuleParam,
      MyAccountApiModule myAccountApiModuleParam,
      SecureCheckoutWebsiteModule secureCheckoutWebsiteModuleParam,
      ConfigApiModule configApiModuleParam, PromoRewardsModule promoRewardsModuleParam) {

    initialize(appModuleParam, apiManagerModuleParam, repositoryJavaModuleParam,
        iterableApiJavaModuleParam, netModuleParam, catalogApiModuleParam, suggestionApiModuleParam,
        myAccountApiModuleParam, secureCheckoutWebsiteModuleParam, configApiModuleParam,
        promoRewardsModuleParam);

  }

  // Entry point for callers; they must set appModule before build(), while every other module
  // setter is optional.
  public static Builder builder() {
    return new Builder();
  }

  // Assignment order matters: each factory captures the provider objects passed to it at this
  // moment, so a dependency field still null here would be captured as null and fail later on
  // get(). Example: providesApplicationProvider is assigned before provideOkHttpCacheProvider,
  // which takes it as an argument.
  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam,
      final ApiManagerModule apiManagerModuleParam,
      final RepositoryJavaModule repositoryJavaModuleParam,
      final IterableApiJavaModule iterableApiJavaModuleParam, final NetModule netModuleParam,
      final CatalogApiModule catalogApiModuleParam,
      final SuggestionApiModule suggestionApiModuleParam,
      final MyAccountApiModule myAccountApiModuleParam,
      final SecureCheckoutWebsiteModule secureCheckoutWebsiteModuleParam,
      final ConfigApiModule configApiModuleParam,
      final PromoRewardsModule promoRewardsModuleParam) {



    // Preference manager, context and application come from the caller's AppModule and are cached,
    // so everything that depends on them shares one object each.
    this.providesPreferenceManagerProvider = DoubleCheck.provider(AppModule_ProvidesPreferenceManagerFactory.create(appModuleParam));
    this.providesContextProvider = DoubleCheck.provider(AppModule_ProvidesContextFactory.create(appModuleParam));
    this.providesApplicationProvider = DoubleCheck.provider(AppModule_ProvidesApplicationFactory.create(appModuleParam));
    // The cache is built from the application and preference manager, which is why both must
    // already be assigned.
    this.provideOkHttpCacheProvider = NetModule_ProvideOkHttpCacheFactory.create(netModuleParam, providesApplicationProvider, providesPreferenceManagerProvider);
    this.providesWithCacheInterceptorProvider = NetModule_ProvidesWithCacheInterceptorFactory.create(netModuleParam, providesPreferenceManagerProvider);
    // The default client combines cache, cache interceptor and application; the V3 and website
    // clients below take the same three providers through different NetModule methods.
    this.providesOkHttpClientProvider = NetModule_ProvidesOkHttpClientFactory.create(netModuleParam, provideOkHttpCacheProvider, providesWithCacheInterceptorProvider, providesApplicationProvider);
    // Retrofit MyAccount interface on the default client; it needs the context and client
    // providers assigned above it.
    this.providesRetrofitMyAccountSecureProvider = MyAccountApiModule_ProvidesRetrofitMyAccountSecureFactory.create(myAccountApiModuleParam, providesContextProvider, providesOkHttpClientProvider);
    // Cached push notification repository built from the MyAccount interface and context; because
    // it is cached, the unwrapped interface provider is read once when the repository is created.
    this.providesPushNotificationImplProvider = DoubleCheck.provider(RepositoryJavaModule_ProvidesPushNotificationImplFactory.create(repositoryJavaModuleParam, providesRetrofitMyAccountSecureProvider, providesContextProvider));
    // The foreground/background listener depends on the push repository, so the repository has to
    // be assigned first; only injectMelvoVanApplication consumes this listener.
    this.providesForegroundBackgroundListenerProvider = DoubleCheck.provider(AppModule_ProvidesForegroundBackgroundListenerFactory.create(appModuleParam, providesPreferenceManagerProvider, providesPushNotificationImplProvider));
    // ApiManager needs only the context, from ApiManagerModule.
    this.provideApiManagerProvider = DoubleCheck.provider(ApiManagerModule_ProvideApiManagerFactory.create(apiManagerModuleParam, providesContextProvider));
    // PromoRewardsUtil comes from its module with no other dependencies and is cached for
    // activities and getPromoRewardsUtil().
    this.providesPromoRewardsUtilProvider = DoubleCheck.provider(PromoRewardsModule_ProvidesPromoRewardsUtilFactory.create(promoRewardsModuleParam));
    // Iterable chain: client, then API service, then cached repository that also reads
    // preferences; IterableJobIntentService is its only consumer here.
    this.providesIterableOkHttpClientProvider = NetModule_ProvidesIterableOkHttpClientFactory.create(netModuleParam);
    this.providesIterableApiServiceProvider = IterableApiJavaModule_ProvidesIterableApiServiceFactory.create(iterableApiJavaModuleParam, providesIterableOkHttpClientProvider);
    this.providesIterableRepositoryImplProvider = DoubleCheck.provider(RepositoryJavaModule_ProvidesIterableRepositoryImplFactory.create(repositoryJavaModuleParam, providesIterableApiServiceProvider, providesPreferenceManagerProvider));
    // The suggestion API uses the default client and context and feeds the cached search
    // repository on the next line.
    this.providesRetrofitSuggestionApiSecureProvider = SuggestionApiModule_ProvidesRetrofitSuggestionApiSecureFactory.create(suggestionApiModuleParam, providesContextProvider, providesOkHttpClientProvider);
    this.providesSearchRepositoryImplProvider = DoubleCheck.provider(RepositoryJavaModule_ProvidesSearchRepositoryImplFactory.create(repositoryJavaModuleParam, providesPreferenceManagerProvider, providesContextProvider, providesRetrofitSuggestionApiSecureProvider));
    // The V3 client serves both the catalog API and the config API below.
    this.providesOkHttpClientV3Provider = NetModule_ProvidesOkHttpClientV3Factory.create(netModuleParam, provideOkHttpCacheProvider, providesWithCacheInterceptorProvider, providesApplicationProvider);
    // Catalog API and catalog repository are both cached, so search, sticky banner and regional
    // view models share one catalog repository.
    this.providesCatalogApiServiceV3RXProvider = DoubleCheck.provider(CatalogApiModule_ProvidesCatalogApiServiceV3RXFactory.create(catalogApiModuleParam, providesOkHttpClientV3Provider));
    this.providesCatalogRepositoryImplProvider = DoubleCheck.provider(RepositoryJavaModule_ProvidesCatalogRepositoryImplFactory.create(repositoryJavaModuleParam, providesCatalogApiServiceV3RXProvider, providesPreferenceManagerProvider));
    this.provideIoSchedulerProvider = AppModule_ProvideIoSchedulerFactory.create(appModuleParam);
    this.provideAndroidMainThreadSchedulerProvider = AppModule_ProvideAndroidMainThreadSchedulerFactory.create(appModuleParam);
    // The search view model combines the search and catalog repositories with the IO and
    // main-thread schedulers, so all four providers must exist before this line.
    this.searchViewModelProvider = SearchViewModel_Factory.create(providesSearchRepositoryImplProvider, providesCatalogRepositoryImplProvider, provideIoSchedulerProvider, provideAndroidMainThreadSchedulerProvider);
    // A second, cached source of SecureMyAccountApiInterface built from the default client only;
    // the MyAccount repository uses this one rather than the unwrapped provider above.
    this.providesSecureMyAccountServiceRxProvider = DoubleCheck.provider(MyAccountApiModule_ProvidesSecureMyAccountServiceRxFactory.create(myAccountApiModuleParam, providesOkHttpClientProvider));
    // The website client feeds the secure checkout website interface, which the MyAccount and
    // customer repositories both take.
    this.providesWebsiteOkHttpClientProvider = NetModule_ProvidesWebsiteOkHttpClientFactory.create(netModuleParam, provideOkHttpCacheProvider, providesWithCacheInterceptorProvider, providesApplicationProvider);
    this.providesSecureCheckoutWebsiteProvider = SecureCheckoutWebsiteModule_ProvidesSecureCheckoutWebsiteFactory.create(secureCheckoutWebsiteModuleParam, providesContextProvider, providesWebsiteOkHttpClientProvider);
    // The MyAccount repository joins the cached MyAccount service and the unwrapped checkout
    // website provider; caching it means the website interface is built once for it.
    this.providesMyAccountRepositoryImplProvider = DoubleCheck.provider(RepositoryJavaModule_ProvidesMyAccountRepositoryImplFactory.create(repositoryJavaModuleParam, providesSecureMyAccountServiceRxProvider, providesSecureCheckoutWebsiteProvider));
    this.myAccountV3ViewModelProvider = MyAccountV3ViewModel_Factory.create(providesMyAccountRepositoryImplProvider, provideIoSchedulerProvider, provideAndroidMainThreadSchedulerProvider);
    this.stickyBannerViewModelProvider = StickyBannerViewModel_Factory.create(providesCatalogRepositoryImplProvider, provideIoSchedulerProvider, provideAndroidMainThreadSchedulerProvider);
    // The MyPage repository reads the unwrapped Retrofit MyAccount provider, not the cached Rx
    // service used by the MyAccount repository.
    this.providesMyPageRepositoryImplProvider = DoubleCheck.provider(RepositoryJavaModule_ProvidesMyPageRepositoryImplFactory.create(repositoryJavaModuleParam, providesRetrofitMyAccountSecureProvider));
    this.myPageViewModelProvider = MyPageViewModel_Factory.create(providesMyPageRepositoryImplProvider, provideIoSchedulerProvider, provideAndroidMainThreadSchedulerProvider);
    // The config API reuses the V3 client; its cached repository is one of the regional view
    // model's inputs.
    this.providesConfigApiServiceRxProvider = DoubleCheck.provider(ConfigApiModule_ProvidesConfigApiServiceRxFactory.create(configApiModuleParam, providesOkHttpClientV3Provider));
    this.providesConfigRepositoryImplProvider = DoubleCheck.provider(RepositoryJavaModule_ProvidesConfigRepositoryImplFactory.create(repositoryJavaModuleParam, providesConfigApiServiceRxProvider));
    // ApiService comes from RepositoryJavaModule with no dependencies and is cached.
    this.providesApiServiceProvider = DoubleCheck.provider(RepositoryJavaModule_ProvidesApiServiceFactory.create(repositoryJavaModuleParam));
    // The regional view model has seven inputs: catalog, config, ApiService, MyAccount, both
    // schedulers and the application, so it is built after all of them.
    this.regionalViewModelProvider = RegionalViewModel_Factory.create(providesCatalogRepositoryImplProvider, providesConfigRepositoryImplProvider, providesApiServiceProvider, providesMyAccountRepositoryImplProvider, provideIoSchedulerProvider, provideAndroidMainThreadSchedulerProvider, providesApplicationProvider);
    // The customer repository depends only on the checkout website interface.
    this.providesCustomerRepositoryImplProvider = DoubleCheck.provider(RepositoryJavaModule_ProvidesCustomerRepositoryImplFactory.create(repositoryJavaModuleParam, providesSecureCheckoutWebsiteProvider));
    this.customerViewModelProvider = CustomerViewModel_Factory.create(providesCustomerRepositoryImplProvider, provideIoSchedulerProvider, provideAndroidMainThreadSchedulerProvider);
    // builder(7) sizes the map for the seven put calls that follow; the raw Provider casts let
    // providers of concrete view model types be stored as Provider of ViewModel.
    // SuggestionShareViewModel's factory takes no dependencies, so it is created inline instead of
    // stored in a field.
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(7).put(SearchViewModel.class, (Provider) searchViewModelProvider).put(SuggestionShareViewModel.class, (Provider) SuggestionShareViewModel_Factory.create()).put(MyAccountV3ViewModel.class, (Provider) myAccountV3ViewModelProvider).put(StickyBannerViewModel.class, (Provider) stickyBannerViewModelProvider).put(MyPageViewModel.class, (Provider) myPageViewModelProvider).put(RegionalViewModel.class, (Provider) regionalViewModelProvider).put(CustomerViewModel.class, (Provider) customerViewModelProvider).build();
    // The ViewModel factory is built last because it needs the finished map.
    this.daggerViewModelFactoryProvider = DoubleCheck.provider(DaggerViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
  }

  @Override
  public void inject(MelvoVanApplication application) {
    // Sets the application's foreground/background listener; calling it more than once sets the
    // same cached listener again.
    injectMelvoVanApplication(application);
  }

  @Override
  public void inject(BaseActivity activity) {
    // Supplies the shared ApiManager and PromoRewardsUtil to the activity.
    injectBaseActivity(activity);
  }

  @Override
  public void inject(BaseNavigationActivity activity) {
    // This component does not have instructions for injecting BaseNavigationActivity.
  }

  @Override
  public void inject(BaseFragment fragment) {
    // Supplies the shared ApiManager and PreferenceManager to the fragment.
    injectBaseFragment(fragment);
  }

  @Override
  public void inject(NavigationBaseFragment fragment) {
    // This component does not have instructions for injecting NavigationBaseFragment.
  }

  @Override
  public void inject(IterableJobIntentService service) {
    // Supplies the cached Iterable repository and the preference manager to the service.
    injectIterableJobIntentService(service);
  }

  @Override
  public void inject(NavigationActivity activity) {
    // Uses the BaseActivity injector, so the navigation activity receives the same two members as
    // any BaseActivity.
    injectNavigationActivity(activity);
  }

  @Override
  public Application getApplication() {
    // Each getter returns its provider's cached object, so two calls give the same instance; for
    // example, getApiManager() runs ApiManagerModule's method on the first call only.
    return providesApplicationProvider.get();
  }

  @Override
  public ApiManager getApiManager() {
    return provideApiManagerProvider.get();
  }

  @Override
  public Context getContext() {
    return providesContextProvider.get();
  }

  @Override
  public PreferenceManager getPreferenceManager() {
    return providesPreferenceManagerProvider.get();
  }

  @Override
  public PromoRewardsUtil getPromoRewardsUtil() {
    return providesPromoRewardsUtilProvider.get();
  }

  @Override
  public ViewModelProvider.Factory getViewModelProviderFactory() {
    // Exposed as the androidx ViewModelProvider.Factory type; it creates view models from the
    // class-to-provider map.
    return daggerViewModelFactoryProvider.get();
  }

  private MelvoVanApplication injectMelvoVanApplication(MelvoVanApplication instance) {
    // Reading the provider here is what first creates the push repository and the MyAccount
    // interface if nothing else has asked for them yet.
    MelvoVanApplication_MembersInjector.injectForegroundBackgroundListener(instance, providesForegroundBackgroundListenerProvider.get());
    return instance;
  }

  private BaseActivity injectBaseActivity(BaseActivity instance) {
    // Both values come from cached providers, so every activity shares one ApiManager and one
    // PromoRewardsUtil.
    BaseActivity_MembersInjector.injectMApiManager(instance, provideApiManagerProvider.get());
    BaseActivity_MembersInjector.injectPrCodeUtil(instance, providesPromoRewardsUtilProvider.get());
    return instance;
  }

  private BaseFragment injectBaseFragment(BaseFragment instance) {
    BaseFragment_MembersInjector.injectMApiManager(instance, provideApiManagerProvider.get());
    // The preference manager injected here is the same cached object returned by
    // getPreferenceManager().
    BaseFragment_MembersInjector.injectMPreferenceManager(instance, providesPreferenceManagerProvider.get());
    return instance;
  }

  private IterableJobIntentService injectIterableJobIntentService(IterableJobIntentService instance) {
    // The first injection builds the Iterable client, API service and repository; later service
    // instances receive that same repository.
    IterableJobIntentService_MembersInjector.injectIterableRepository(instance, providesIterableRepositoryImplProvider.get());
    IterableJobIntentService_MembersInjector.injectPreferenceManager(instance, providesPreferenceManagerProvider.get());
    return instance;
  }

  private NavigationActivity injectNavigationActivity(NavigationActivity instance) {
    // Same two calls as injectBaseActivity, keeping a NavigationActivity's members identical to a
    // plain BaseActivity's.
    BaseActivity_MembersInjector.injectMApiManager(instance, provideApiManagerProvider.get());
    BaseActivity_MembersInjector.injectPrCodeUtil(instance, providesPromoRewardsUtilProvider.get());
    return instance;
  }

  // Collects modules before building; any field left null except appModule is filled with a
  // default instance in build().
  public static final class Builder {
    private AppModule appModule;

    private ApiManagerModule apiManagerModule;

    private RepositoryJavaModule repositoryJavaModule;

    private IterableApiJavaModule iterableApiJavaModule;

    private NetModule netModule;

    private CatalogApiModule catalogApiModule;

    private SuggestionApiModule suggestionApiModule;

    private MyAccountApiModule myAccountApiModule;

    private SecureCheckoutWebsiteModule secureCheckoutWebsiteModule;

    private ConfigApiModule configApiModule;

    private PromoRewardsModule promoRewardsModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      // Each setter rejects null immediately through Preconditions, so a null never reaches
      // build(); a second call replaces the earlier module.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder apiManagerModule(ApiManagerModule apiManagerModule) {
      this.apiManagerModule = Preconditions.checkNotNull(apiManagerModule);
      return this;
    }

    public Builder repositoryJavaModule(RepositoryJavaModule repositoryJavaModule) {
      this.repositoryJavaModule = Preconditions.checkNotNull(repositoryJavaModule);
      return this;
    }

    public Builder iterableApiJavaModule(IterableApiJavaModule iterableApiJavaModule) {
      this.iterableApiJavaModule = Preconditions.checkNotNull(iterableApiJavaModule);
      return this;
    }

    public Builder netModule(NetModule netModule) {
      this.netModule = Preconditions.checkNotNull(netModule);
      return this;
    }

    public Builder catalogApiModule(CatalogApiModule catalogApiModule) {
      this.catalogApiModule = Preconditions.checkNotNull(catalogApiModule);
      return this;
    }

    public Builder suggestionApiModule(SuggestionApiModule suggestionApiModule) {
      this.suggestionApiModule = Preconditions.checkNotNull(suggestionApiModule);
      return this;
    }

    public Builder myAccountApiModule(MyAccountApiModule myAccountApiModule) {
      this.myAccountApiModule = Preconditions.checkNotNull(myAccountApiModule);
      return this;
    }

    public Builder secureCheckoutWebsiteModule(
        SecureCheckoutWebsiteModule secureCheckoutWebsiteModule) {
      this.secureCheckoutWebsiteModule = Preconditions.checkNotNull(secureCheckoutWebsiteModule);
      return this;
    }

    public Builder configApiModule(ConfigApiModule configApiModule) {
      this.configApiModule = Preconditions.checkNotNull(configApiModule);
      return this;
    }

    /**
     * @deprecated The component does not use this module; the argument is only checked for null.
     */
    @Deprecated
    public Builder dataScienceApiModule(DataScienceApiModule dataScienceApiModule) {
      Preconditions.checkNotNull(dataScienceApiModule);
      return this;
    }

    /**
     * Optional: without it build() creates a default PromoRewardsModule.
     */
    public Builder promoRewardsModule(PromoRewardsModule promoRewardsModule) {
      this.promoRewardsModule = Preconditions.checkNotNull(promoRewardsModule);
      return this;
    }

    public ApiManagerComponent build() {
      // AppModule has no default because it supplies the application, context and preferences;
      // build() throws if appModule was never set.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      // Each remaining module gets a new default instance when not supplied, so callers override
      // only the modules they need to change.
      if (apiManagerModule == null) {
        this.apiManagerModule = new ApiManagerModule();
      }
      if (repositoryJavaModule == null) {
        this.repositoryJavaModule = new RepositoryJavaModule();
      }
      if (iterableApiJavaModule == null) {
        this.iterableApiJavaModule = new IterableApiJavaModule();
      }
      if (netModule == null) {
        this.netModule = new NetModule();
      }
      if (catalogApiModule == null) {
        this.catalogApiModule = new CatalogApiModule();
      }
      if (suggestionApiModule == null) {
        this.suggestionApiModule = new SuggestionApiModule();
      }
      if (myAccountApiModule == null) {
        this.myAccountApiModule = new MyAccountApiModule();
      }
      if (secureCheckoutWebsiteModule == null) {
        this.secureCheckoutWebsiteModule = new SecureCheckoutWebsiteModule();
      }
      if (configApiModule == null) {
        this.configApiModule = new ConfigApiModule();
      }
      if (promoRewardsModule == null) {
        this.promoRewardsModule = new PromoRewardsModule();
      }
      // Every argument is non-null here, and each build() call creates a separate component with
      // its own cached objects.
      return new DaggerApiManagerComponent(appModule, apiManagerModule, repositoryJavaModule, iterableApiJavaModule, netModule, catalogApiModule, suggestionApiModule, myAccountApiModule, secureCheckoutWebsiteModule, configApiModule, promoRewardsModule);
    }
  }
}
