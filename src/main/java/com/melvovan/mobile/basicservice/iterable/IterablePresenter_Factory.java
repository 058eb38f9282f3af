/*
 * Supplies IterablePresenter objects for Dagger from a repository and two Scheduler providers. get
 * pulls one value from each provider and calls the constructor, while newInstance takes the values
 * directly.
 */
package com.melvovan.mobile.basicservice.iterable;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class IterablePresenter_Factory implements Factory<IterablePresenter> {
  private final Provider<IterableRepositoryImpl> iterableRepositoryProvider;

  private final Provider<Scheduler> ioThreadProvider;

  private final Provider<Scheduler> mainThreadProvider;

  public IterablePresenter_Factory(Provider<IterableRepositoryImpl> iterableRepositoryProvider,
      Provider<Scheduler> ioThreadProvider,
      Provider<Scheduler> mainThreadProvider) {
    this.iterableRepositoryProvider = iterableRepositoryProvider;
    // Both schedulers have the type Scheduler, so only argument position tells the io scheduler
    // from the main-thread one. create, get and newInstance all keep the order repository, io,
    // main, and swapping them would compile silently.
    this.ioThreadProvider = ioThreadProvider;
    this.mainThreadProvider = mainThreadProvider;
  }

  @Override
  public IterablePresenter get() {
    return new IterablePresenter(
        iterableRepositoryProvider.get(), ioThreadProvider.get(), mainThreadProvider.get());
  }

  public static IterablePresenter_Factory create(Provider<IterableRepositoryImpl> iterableRepositoryProvider,
      Provider<Scheduler> ioThreadProvider,
      Provider<Scheduler> mainThreadProvider) {
    return new IterablePresenter_Factory(iterableRepositoryProvider, ioThreadProvider, mainThreadProvider);
  }

  /**
   * Proxies {@link IterablePresenter#IterablePresenter(IterableRepositoryImpl, Scheduler, Scheduler)}.
   */
  public static IterablePresenter newInstance(IterableRepositoryImpl iterableRepository,
      Scheduler ioThread, Scheduler mainThread) {
    return new IterablePresenter(iterableRepository, ioThread, mainThread);
  }
}
