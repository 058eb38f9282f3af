/*
 * Builds CustomerViewModel from a CustomerRepository and two Scheduler providers. get() resolves
 * all three on each call and hands them to newInstance, which calls the constructor directly.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api.viewmodel;

import com.melvovan.mobile.base.communication.apiservice.legacy.api.repository.CustomerRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class CustomerViewModel_Factory implements Factory<CustomerViewModel> {
  private final Provider<CustomerRepository> customerRepositoryProvider;

  /**
   * Both scheduler providers share the type Scheduler, so only their position tells them apart.
   */
  private final Provider<Scheduler> subscribeOnSchedulerProvider;

  private final Provider<Scheduler> observeOnSchedulerProvider;

  public CustomerViewModel_Factory(Provider<CustomerRepository> customerRepositoryProvider,
      Provider<Scheduler> subscribeOnSchedulerProvider,
      Provider<Scheduler> observeOnSchedulerProvider) {
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.subscribeOnSchedulerProvider = subscribeOnSchedulerProvider;
    this.observeOnSchedulerProvider = observeOnSchedulerProvider;
  }

  @Override
  public CustomerViewModel get() {
    // Order matters: the subscribe-on scheduler goes second and the observe-on scheduler third,
    // and swapping them would still compile but would run work and deliver results on the wrong
    // threads.
    return newInstance(customerRepositoryProvider.get(), subscribeOnSchedulerProvider.get(), observeOnSchedulerProvider.get());
  }

  public static CustomerViewModel_Factory create(
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<Scheduler> subscribeOnSchedulerProvider,
      Provider<Scheduler> observeOnSchedulerProvider) {
    return new CustomerViewModel_Factory(customerRepositoryProvider, subscribeOnSchedulerProvider, observeOnSchedulerProvider);
  }

  /**
   * Each call creates a new view model, with no null check on the arguments.
   */
  public static CustomerViewModel newInstance(CustomerRepository customerRepository,
      Scheduler subscribeOnScheduler, Scheduler observeOnScheduler) {
    return new CustomerViewModel(customerRepository, subscribeOnScheduler, observeOnScheduler);
  }
}
