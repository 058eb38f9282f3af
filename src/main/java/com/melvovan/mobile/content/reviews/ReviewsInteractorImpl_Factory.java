/*
 * Builds ReviewsInteractorImpl instances for the dependency graph from four providers. get pulls
 * one value from each provider on every call, in constructor-argument order, and passes them to
 * newInstance, so every get yields a new interactor. create builds the factory from providers, and
 * newInstance builds an interactor directly from ready values, which lets callers skip the
 * providers.
 */
package com.melvovan.mobile.content.reviews;

import android.app.Application;

import com.melvovan.mobile.base.communication.apiservice.legacy.api.ApiManager;
import com.melvovan.mobile.base.legacy.base.BaseActivity;
import com.melvovan.mobile.base.legacy.classes.PreferenceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReviewsInteractorImpl_Factory implements Factory<ReviewsInteractorImpl> {
  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<BaseActivity> contextProvider;

  public ReviewsInteractorImpl_Factory(Provider<ApiManager> apiManagerProvider,
      Provider<Application> applicationProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<BaseActivity> contextProvider) {
    this.apiManagerProvider = apiManagerProvider;
    this.applicationProvider = applicationProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ReviewsInteractorImpl get() {
    // The providers' own scoping decides whether repeated get calls share the same ApiManager,
    // preferences or activity.
    return newInstance(apiManagerProvider.get(), applicationProvider.get(), preferenceManagerProvider.get(), contextProvider.get());
  }

  public static ReviewsInteractorImpl_Factory create(Provider<ApiManager> apiManagerProvider,
      Provider<Application> applicationProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<BaseActivity> contextProvider) {
    return new ReviewsInteractorImpl_Factory(apiManagerProvider, applicationProvider, preferenceManagerProvider, contextProvider);
  }

  public static ReviewsInteractorImpl newInstance(ApiManager apiManager, Application application,
      PreferenceManager preferenceManager, BaseActivity context) {
    return new ReviewsInteractorImpl(apiManager, application, preferenceManager, context);
  }
}
