/*
 * Builds a SearchViewModel from a search repository, a catalog repository and two RxJava
 * schedulers. get() calls each of the four providers once per call. It hands the results to
 * newInstance, which passes them in the same order to the view model's constructor. Both scheduler
 * providers have the type Provider<Scheduler>, so only their position tells them apart. The third
 * is passed as subscribeOnScheduler and the fourth as observeOnScheduler.
 */
package com.melvovan.mobile.content.search.viewmodel;

import com.melvovan.mobile.content.catalog.legacy.catalog.repository.CatalogRepository;
import com.melvovan.mobile.content.search.repository.SearchRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<CatalogRepository> catalogRepositoryProvider;

  private final Provider<Scheduler> subscribeOnSchedulerProvider;

  private final Provider<Scheduler> observeOnSchedulerProvider;

  public SearchViewModel_Factory(Provider<SearchRepository> searchRepositoryProvider,
      Provider<CatalogRepository> catalogRepositoryProvider,
      Provider<Scheduler> subscribeOnSchedulerProvider,
      Provider<Scheduler> observeOnSchedulerProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.catalogRepositoryProvider = catalogRepositoryProvider;
    this.subscribeOnSchedulerProvider = subscribeOnSchedulerProvider;
    this.observeOnSchedulerProvider = observeOnSchedulerProvider;
  }

  @Override
  public SearchViewModel get() {
    // Swapping the last two arguments would still compile, since both are Scheduler. It would give
    // the view model each scheduler in the other's place.
    return newInstance(searchRepositoryProvider.get(), catalogRepositoryProvider.get(), subscribeOnSchedulerProvider.get(), observeOnSchedulerProvider.get());
  }

  public static SearchViewModel_Factory create(
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<CatalogRepository> catalogRepositoryProvider,
      Provider<Scheduler> subscribeOnSchedulerProvider,
      Provider<Scheduler> observeOnSchedulerProvider) {
    return new SearchViewModel_Factory(searchRepositoryProvider, catalogRepositoryProvider, subscribeOnSchedulerProvider, observeOnSchedulerProvider);
  }

  public static SearchViewModel newInstance(SearchRepository searchRepository,
      CatalogRepository catalogRepository, Scheduler subscribeOnScheduler,
      Scheduler observeOnScheduler) {
    return new SearchViewModel(searchRepository, catalogRepository, subscribeOnScheduler, observeOnScheduler);
  }
}
