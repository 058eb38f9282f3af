/*
 * Dagger factory that builds a MyAccountV3ViewModel from a repository and two RxJava schedulers.
 * The three providers are held from construction. Each get call asks every provider for a value
 * and hands the results to newInstance, and no instance is cached here. create and newInstance are
 * static entry points for callers that hold providers or ready values.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.profile.viewmodel;

import com.melvovan.mobile.base.communication.apiservice.legacy.api.myaccount.MyAccountRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class MyAccountV3ViewModel_Factory implements Factory<MyAccountV3ViewModel> {
    private final Provider<MyAccountRepository> myAccountRepositoryProvider;

    /**
     * Both scheduler providers have the type Scheduler, so only argument order tells the
     * subscribe-on scheduler from the observe-on one.
     */
    private final Provider<Scheduler> subscribeOnSchedulerProvider;
    private final Provider<Scheduler> observeOnSchedulerProvider;

    public MyAccountV3ViewModel_Factory(
            Provider<MyAccountRepository> myAccountRepositoryProvider,
            Provider<Scheduler> subscribeOnSchedulerProvider,
            Provider<Scheduler> observeOnSchedulerProvider) {
        this.myAccountRepositoryProvider = myAccountRepositoryProvider;
        this.subscribeOnSchedulerProvider = subscribeOnSchedulerProvider;
        this.observeOnSchedulerProvider = observeOnSchedulerProvider;
    }

    @Override
    public MyAccountV3ViewModel get() {
        // The providers are queried in constructor order: repository, then subscribe-on, then
        // observe-on.
        return newInstance(
                myAccountRepositoryProvider.get(),
                subscribeOnSchedulerProvider.get(),
                observeOnSchedulerProvider.get());
    }

    public static MyAccountV3ViewModel_Factory create(
            Provider<MyAccountRepository> myAccountRepositoryProvider,
            Provider<Scheduler> subscribeOnSchedulerProvider,
            Provider<Scheduler> observeOnSchedulerProvider) {
        return new MyAccountV3ViewModel_Factory(
                myAccountRepositoryProvider,
                subscribeOnSchedulerProvider,
                observeOnSchedulerProvider);
    }

    /**
     * Skips the providers and passes the given values straight to the view-model constructor in
     * the same order.
     */
    public static MyAccountV3ViewModel newInstance(
            MyAccountRepository myAccountRepository,
            Scheduler subscribeOnScheduler,
            Scheduler observeOnScheduler) {
        return new MyAccountV3ViewModel(
                myAccountRepository,
                subscribeOnScheduler,
                observeOnScheduler);
    }
}
