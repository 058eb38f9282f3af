/*
 * Builds a StickyBannerViewModel from a catalog repository and two RxJava schedulers. get() calls
 * each provider once per call and forwards the results to newInstance in constructor order. Both
 * schedulers arrive as Provider<Scheduler>. Only the parameter order keeps the subscribe-on
 * scheduler from landing where the observe-on one is expected.
 */
package com.melvovan.mobile.content.stickybanners.viewmodels;

import com.melvovan.mobile.content.catalog.legacy.catalog.repository.CatalogRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class StickyBannerViewModel_Factory implements Factory<StickyBannerViewModel> {
  private final Provider<CatalogRepository> catalogRepositoryProvider;

  private final Provider<Scheduler> subscribeOnSchedulerProvider;

  private final Provider<Scheduler> observeOnSchedulerProvider;

  public StickyBannerViewModel_Factory(Provider<CatalogRepository> catalogRepositoryProvider,
      Provider<Scheduler> subscribeOnSchedulerProvider,
      Provider<Scheduler> observeOnSchedulerProvider) {
    this.catalogRepositoryProvider = catalogRepositoryProvider;
    this.subscribeOnSchedulerProvider = subscribeOnSchedulerProvider;
    this.observeOnSchedulerProvider = observeOnSchedulerProvider;
  }

  @Override
  public StickyBannerViewModel get() {
    // The order is catalog repository, then subscribe-on scheduler, then observe-on scheduler.
    // Swapping the last two compiles without any warning.
    return newInstance(catalogRepositoryProvider.get(), subscribeOnSchedulerProvider.get(), observeOnSchedulerProvider.get());
  }

  public static StickyBannerViewModel_Factory create(
      Provider<CatalogRepository> catalogRepositoryProvider,
      Provider<Scheduler> subscribeOnSchedulerProvider,
      Provider<Scheduler> observeOnSchedulerProvider) {
    return new StickyBannerViewModel_Factory(catalogRepositoryProvider, subscribeOnSchedulerProvider, observeOnSchedulerProvider);
  }

  public static StickyBannerViewModel newInstance(CatalogRepository catalogRepository,
      Scheduler subscribeOnScheduler, Scheduler observeOnScheduler) {
    return new StickyBannerViewModel(catalogRepository, subscribeOnScheduler, observeOnScheduler);
  }
}
