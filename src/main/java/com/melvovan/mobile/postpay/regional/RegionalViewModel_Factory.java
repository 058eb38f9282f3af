/*
 * Builds RegionalViewModel instances for Dagger from seven providers held in fields. create wraps
 * the providers in a factory, and get pulls one value from each provider and passes them in a
 * fixed order to newInstance, which calls the view-model constructor. newInstance can also be
 * called directly with ready dependencies, bypassing the providers.
 */
package com.melvovan.mobile.postpay.regional;

import android.app.Application;

import com.melvovan.mobile.base.communication.apiservice.legacy.api.myaccount.MyAccountRepository;
import com.melvovan.mobile.base.communication.network.ApiService;
import com.melvovan.mobile.content.catalog.legacy.catalog.repository.CatalogRepository;
import com.melvovan.mobile.content.catalog.legacy.catalog.repository.ConfigRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class RegionalViewModel_Factory implements Factory<RegionalViewModel> {
  private final Provider<CatalogRepository> catalogRepositoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<ApiService> apiServieProvider;

  private final Provider<MyAccountRepository> myAccountRepositoryProvider;

  /**
   * Both scheduler providers have the type Scheduler, so only argument position tells them apart.
   * Swapping them still compiles but exchanges the subscribe-on and observe-on schedulers.
   */
  private final Provider<Scheduler> subscribeOnSchedulerProvider;

  private final Provider<Scheduler> observeOnSchedulerProvider;

  private final Provider<Application> applicationProvider;

  public RegionalViewModel_Factory(
      Provider<CatalogRepository> catalogRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<ApiService> apiServieProvider,
      Provider<MyAccountRepository> myAccountRepositoryProvider,
      Provider<Scheduler> subscribeOnSchedulerProvider,
      Provider<Scheduler> observeOnSchedulerProvider,
      Provider<Application> applicationProvider) {
    this.catalogRepositoryProvider = catalogRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.apiServieProvider = apiServieProvider;
    this.myAccountRepositoryProvider = myAccountRepositoryProvider;
    this.subscribeOnSchedulerProvider = subscribeOnSchedulerProvider;
    this.observeOnSchedulerProvider = observeOnSchedulerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RegionalViewModel get() {
    // Every provider is called on each get, so whether view models share dependencies depends on
    // how each Provider is scoped. With an unscoped ApiService binding, two get calls yield two
    // view models holding different ApiService objects.
    return newInstance(
        catalogRepositoryProvider.get(),
        configRepositoryProvider.get(),
        apiServieProvider.get(),
        myAccountRepositoryProvider.get(),
        subscribeOnSchedulerProvider.get(),
        observeOnSchedulerProvider.get(),
        applicationProvider.get());
  }

  /**
   * Only stores the providers; no provider is called until get runs.
   */
  public static RegionalViewModel_Factory create(
      Provider<CatalogRepository> catalogRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<ApiService> apiServieProvider,
      Provider<MyAccountRepository> myAccountRepositoryProvider,
      Provider<Scheduler> subscribeOnSchedulerProvider,
      Provider<Scheduler> observeOnSchedulerProvider,
      Provider<Application> applicationProvider) {
    return new RegionalViewModel_Factory(
        catalogRepositoryProvider,
        configRepositoryProvider,
        apiServieProvider,
        myAccountRepositoryProvider,
        subscribeOnSchedulerProvider,
        observeOnSchedulerProvider,
        applicationProvider);
  }

  /**
   * Argument order must match RegionalViewModel's constructor, which takes the two schedulers back
   * to back.
   */
  public static RegionalViewModel newInstance(
       CatalogRepository catalogRepository,
       ConfigRepository configRepository,
       ApiService apiServie,
       MyAccountRepository myAccountRepository,
       Scheduler subscribeOnScheduler,
       Scheduler observeOnScheduler,
        Application application) {
    return new RegionalViewModel(
        catalogRepository,
        configRepository,
        apiServie,
        myAccountRepository,
        subscribeOnScheduler,
        observeOnScheduler,
        application);
  }
}
