/*
 * Dagger factory for WriteReviewInteractorImpl. It keeps one provider per constructor argument
 * and, on each get(), asks every provider for a value and passes them to newInstance. newInstance
 * calls the constructor directly, so each get() builds a fresh interactor. Any scoping of the
 * result depends on how the graph wraps this factory.
 */
package com.melvovan.mobile.content.reviews;

import android.app.Application;

import com.melvovan.mobile.base.communication.apiservice.legacy.api.ApiManager;
import com.melvovan.mobile.base.legacy.base.BaseActivity;
import com.melvovan.mobile.base.legacy.classes.PreferenceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WriteReviewInteractorImpl_Factory implements Factory<WriteReviewInteractorImpl> {
  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<BaseActivity> contextProvider;

  public WriteReviewInteractorImpl_Factory(Provider<ApiManager> apiManagerProvider,
      Provider<Application> applicationProvider,
      Provider<PreferenceManager> preferenceManagerProvider, Provider<BaseActivity> contextProvider) {
    this.apiManagerProvider = apiManagerProvider;
    this.applicationProvider = applicationProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Providers are read at call time, not when the factory is built, so later changes in the bound
   * activity or managers are seen by new instances.
   */
  @Override
  public WriteReviewInteractorImpl get() {
    return newInstance(apiManagerProvider.get(), applicationProvider.get(), preferenceManagerProvider.get(), contextProvider.get());
  }

  /**
   * Static entry point used to build the factory from its four providers.
   */
  public static WriteReviewInteractorImpl_Factory create(
      Provider<ApiManager> apiManagerProvider, Provider<Application> applicationProvider,
      Provider<PreferenceManager> preferenceManagerProvider, Provider<BaseActivity> contextProvider) {
    return new WriteReviewInteractorImpl_Factory(apiManagerProvider, applicationProvider, preferenceManagerProvider, contextProvider);
  }

  /**
   * Builds an interactor without Dagger, with arguments in constructor order: API manager,
   * application, preference manager, activity.
   */
  public static WriteReviewInteractorImpl newInstance(ApiManager apiManager, Application application,
      PreferenceManager preferenceManager, BaseActivity context) {
    return new WriteReviewInteractorImpl(apiManager, application, preferenceManager, context);
  }
}
