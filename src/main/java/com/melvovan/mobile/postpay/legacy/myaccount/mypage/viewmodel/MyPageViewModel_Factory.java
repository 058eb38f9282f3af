/*
 * Supplies MyPageViewModel objects to Dagger. The factory keeps three providers, and each get call
 * pulls a repository, a subscribe-on scheduler and an observe-on scheduler from them and passes
 * them, in that order, through newInstance to the constructor.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.mypage.viewmodel;

import com.melvovan.mobile.postpay.legacy.myaccount.mypage.model.MyPageRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class MyPageViewModel_Factory implements Factory<MyPageViewModel> {
  private final Provider<MyPageRepository> myPageRepositoryProvider;

  /**
   * Both scheduler providers have the same type, Provider<Scheduler>, so only argument position
   * tells them apart. Swapping them in create or in the constructor would still compile and would
   * swap which scheduler reaches each view model parameter.
   */
  private final Provider<Scheduler> subscribeOnSchedulerProvider;

  private final Provider<Scheduler> observeOnSchedulerProvider;

  public MyPageViewModel_Factory(Provider<MyPageRepository> myPageRepositoryProvider,
      Provider<Scheduler> subscribeOnSchedulerProvider,
      Provider<Scheduler> observeOnSchedulerProvider) {
    this.myPageRepositoryProvider = myPageRepositoryProvider;
    this.subscribeOnSchedulerProvider = subscribeOnSchedulerProvider;
    this.observeOnSchedulerProvider = observeOnSchedulerProvider;
  }

  @Override
  public MyPageViewModel get() {
    // A new view model is built on every call; the providers decide whether the repository and
    // schedulers are shared.
    return newInstance(myPageRepositoryProvider.get(), subscribeOnSchedulerProvider.get(), observeOnSchedulerProvider.get());
  }

  public static MyPageViewModel_Factory create(
      Provider<MyPageRepository> myPageRepositoryProvider,
      Provider<Scheduler> subscribeOnSchedulerProvider,
      Provider<Scheduler> observeOnSchedulerProvider) {
    return new MyPageViewModel_Factory(myPageRepositoryProvider, subscribeOnSchedulerProvider, observeOnSchedulerProvider);
  }

  public static MyPageViewModel newInstance(MyPageRepository myPageRepository,
      Scheduler subscribeOnScheduler, Scheduler observeOnScheduler) {
    return new MyPageViewModel(myPageRepository, subscribeOnScheduler, observeOnScheduler);
  }
}
