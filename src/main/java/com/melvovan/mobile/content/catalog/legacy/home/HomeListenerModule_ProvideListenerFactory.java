/*
 * Produces home listeners by passing a view to HomeListenerModule.provideListener and rejecting a
 * null result. The component calls the static provideListener directly, while the instance form
 * fetches the view from its provider on each get.
 */
package com.melvovan.mobile.content.catalog.legacy.home;

import com.melvovan.mobile.base.ui.views.interfaces.BaseActivityView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeListenerModule_ProvideListenerFactory implements Factory<HomeContract.HomeListener> {
  private final HomeListenerModule module;

  private final Provider<BaseActivityView> baseActivityViewProvider;

  public HomeListenerModule_ProvideListenerFactory(HomeListenerModule module,
      Provider<BaseActivityView> baseActivityViewProvider) {
    this.module = module;
    this.baseActivityViewProvider = baseActivityViewProvider;
  }

  @Override
  public HomeContract.HomeListener get() {
    return provideListener(module, baseActivityViewProvider.get());
  }

  public static HomeListenerModule_ProvideListenerFactory create(HomeListenerModule module,
      Provider<BaseActivityView> baseActivityViewProvider) {
    return new HomeListenerModule_ProvideListenerFactory(module, baseActivityViewProvider);
  }

  public static HomeContract.HomeListener provideListener(HomeListenerModule instance,
      BaseActivityView baseActivityView) {
    // If the module returns null, this throws a NullPointerException with this message, so null
    // never reaches the injected field.
    return Preconditions.checkNotNull(instance.provideListener(baseActivityView), "Cannot return null from a non-@Nullable @Provides method");
  }
}
