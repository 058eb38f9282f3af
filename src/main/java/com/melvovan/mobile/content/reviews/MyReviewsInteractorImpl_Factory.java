/*
 * Builds MyReviewsInteractorImpl instances for Dagger from four providers. create wraps the
 * providers in a factory. Each get() pulls a value from every provider and passes them to
 * newInstance, which calls the package-private constructor. newInstance passes them by position,
 * so the provider order (api manager, application, preference manager, activity) must match the
 * constructor's parameter order.
 */
package com.melvovan.mobile.content.reviews;

import android.app.Application;

import com.melvovan.mobile.base.communication.apiservice.legacy.api.ApiManager;
import com.melvovan.mobile.base.legacy.base.BaseActivity;
import com.melvovan.mobile.base.legacy.classes.PreferenceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyReviewsInteractorImpl_Factory implements Factory<MyReviewsInteractorImpl> {
  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<BaseActivity> contextProvider;

  public MyReviewsInteractorImpl_Factory(
      Provider<ApiManager> apiManagerProvider,
      Provider<Application> applicationProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<BaseActivity> contextProvider) {
    this.apiManagerProvider = apiManagerProvider;
    this.applicationProvider = applicationProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public MyReviewsInteractorImpl get() {
    // The providers are queried on every call, so whether dependencies are shared between
    // instances depends on how each provider is scoped.
    return newInstance(
        apiManagerProvider.get(),
        applicationProvider.get(),
        preferenceManagerProvider.get(),
        contextProvider.get());
  }

  public static MyReviewsInteractorImpl_Factory create(
      Provider<ApiManager> apiManagerProvider,
      Provider<Application> applicationProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<BaseActivity> contextProvider) {
    return new MyReviewsInteractorImpl_Factory(
        apiManagerProvider, applicationProvider, preferenceManagerProvider, contextProvider);
  }

  /**
   * Static, so callers can build an instance from values they already hold without creating a
   * factory.
   */
  public static MyReviewsInteractorImpl newInstance(
      ApiManager apiManager,
      Application application,
      PreferenceManager preferenceManager,
      BaseActivity context) {
    return new MyReviewsInteractorImpl(apiManager, application, preferenceManager, context);
  }
}
