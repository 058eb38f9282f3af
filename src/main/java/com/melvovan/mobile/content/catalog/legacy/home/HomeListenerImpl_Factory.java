/*
 * Creates HomeListenerImpl objects from a provider of BaseActivityView.
 */
package com.melvovan.mobile.content.catalog.legacy.home;

import com.melvovan.mobile.base.ui.views.interfaces.BaseActivityView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeListenerImpl_Factory implements Factory<HomeListenerImpl> {
  private final Provider<BaseActivityView> baseActivityViewProvider;

  public HomeListenerImpl_Factory(Provider<BaseActivityView> baseActivityViewProvider) {
    this.baseActivityViewProvider = baseActivityViewProvider;
  }

  @Override
  public HomeListenerImpl get() {
    // Each call asks the provider again and builds a new listener, so nothing is shared between
    // calls.
    return newInstance(baseActivityViewProvider.get());
  }

  public static HomeListenerImpl_Factory create(
      Provider<BaseActivityView> baseActivityViewProvider) {
    return new HomeListenerImpl_Factory(baseActivityViewProvider);
  }

  /**
   * A static path for callers that already hold a view, so no provider is needed.
   */
  public static HomeListenerImpl newInstance(BaseActivityView baseActivityView) {
    return new HomeListenerImpl(baseActivityView);
  }
}
